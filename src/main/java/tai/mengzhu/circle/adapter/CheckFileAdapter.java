/*
 * Fills item_check_file rows from DocumentModel items, with the file name in name and the full
 * path in path. The type value is not shown.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.er.ci.xiaosuo.R;

import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {
    public CheckFileAdapter() {
        super(R.layout.item_check_file);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.path, item.getPath());
    }
}
