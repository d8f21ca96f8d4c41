/*
 * Stand-in for an outside media picker library that no registry serves: it hands the pick on to the
 * system's picker.
 */
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.b.b;
import com.quexin.pickmedialib.b.c;
import com.quexin.pickmedialib.c.a;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<c, a> {
    @Override
    public Intent createIntent(Context context, c input) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.isImages() ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.getMax() > 1);
    }

    @Override
    public a parseResult(int resultCode, Intent intent) {
        List<b> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    items.add(new b(clip.getItemAt(i).getUri().toString()));
                }
            } else if (intent.getData() != null) {
                items.add(new b(intent.getData().toString()));
            }
        }
        return new a(items);
    }
}
