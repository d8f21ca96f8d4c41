/*
 * Binds DataModel items to grid cells: the name goes to title, and Glide loads the picture from
 * img into the img view. MainActivity uses it for the categories, and StoryTest finds it in
 * HomeListActivity for the stories.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.er.ci.xiaosuo.R;

import java.util.List;

import tai.mengzhu.circle.entity.DataModel;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter(int layoutResId, List<DataModel> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.name);
        Glide.with(holder.itemView).load(item.img).into((ImageView) holder.getView(R.id.img));
    }
}
