/*
 * Builds one text row per gallery folder from MyApplication.imageFolders and shows the rows in a
 * plain ListView made in code rather than from a layout.
 */
package electron.media.photovideoslideshow.videoeditor.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import electron.media.photovideoslideshow.videoeditor.MyApplication;

import java.util.ArrayList;
import java.util.Map;

import unnamed.BaseActivity;

/**
 * Lists the gallery's folders that MyApplication.initData found, each with its image count.
 */
public class ImageSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> rows = new ArrayList<>();
        // Rows follow the map's insertion order. If initData has not run, the map is empty and no
        // rows appear. Example: a Camera folder with 3 paths gives the row "Camera (3)".
        for (Map.Entry<String, ArrayList<String>> folder : MyApplication.imageFolders.entrySet()) {
            rows.add(folder.getKey() + " (" + folder.getValue().size() + ")");
        }
        ListView folderList = new ListView(this);
        folderList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(folderList);
    }
}
