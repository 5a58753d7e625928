/*
 * Builds a vertical list of the exit promo apps from AppUtils.exitAppList and sends both buttons
 * to one click handler, which sets the result and finishes.
 */
package electron.media.photovideoslideshow.videoeditor.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import electron.media.photovideoslideshow.videoeditor.R;

import unnamed.AppListAdapter;
import unnamed.AppUtils;
import unnamed.BaseActivity;

/**
 * Shows the exit list and asks whether to leave. Yes answers RESULT_OK, which closes the splash
 * screen; no answers RESULT_CANCELED.
 */
public class ExitActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        RecyclerView exitAppList = (RecyclerView) findViewById(R.id.rvExitAppList);
        exitAppList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the list object that exitAppList refers to at this moment. A later
        // reassignment of exitAppList does not reach this screen.
        exitAppList.setAdapter(new AppListAdapter(this, AppUtils.exitAppList, true));
        findViewById(R.id.btnYes).setOnClickListener(this);
        findViewById(R.id.btnNo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btnYes and btnNo have this listener, so any id other than btnYes means btnNo and
        // gives RESULT_CANCELED.
        setResult(v.getId() == R.id.btnYes ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
