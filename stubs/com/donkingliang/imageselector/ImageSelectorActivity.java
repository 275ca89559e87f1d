// Stand-in for ImageSelector (not served here): lists the image files in the shared Pictures folder;
// a tap returns that file's path.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> images = new ArrayList<>();
        // Only image files directly in the shared Pictures folder are listed, matched by
        // extension, while ImageSelector queries MediaStore for images across the device.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)")) {
                    images.add(file.getAbsolutePath());
                }
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, images));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> result = new ArrayList<>();
            result.add(images.get(position));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, result));
            finish();
        });
        setContentView(list);
    }
}
