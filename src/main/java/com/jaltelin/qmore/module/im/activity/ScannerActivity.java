/*
 * Hosts a QR scanning screen. initData attaches a permission handler to the title's right text and
 * keeps the caller's "data" extra in scanData. It then places a ScanFragment that uses the
 * my_camera layout into fl_my_container, with a callback tied to this activity. Images picked from
 * the gallery come back through onActivityResult and are decoded by JsonUtils.analyzeImage with a
 * second callback. getScanData lets those callbacks read the caller's parameter.
 */
package com.jaltelin.qmore.module.im.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import app.chat.listener.QrAnalyzeCallback;
import app.chat.listener.ScannerAnalyzeCallback;
import app.chat.listener.ScannerPermissionClick;
import app.base.util.JsonUtils;
import app.base.lib.util.UriUtils;
import app.common.CommonUtils;
import app.scan.code.ui.ScanFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * className ScannerActivity
 */
public class ScannerActivity extends BaseActivity {

    @InjectView(R.id.title_bar_scanner)
    public CustomerTitle customerTitle;
    public static String lastScanResult = null;
    public String scanData;//入参,扫描参数


    @Override
    public void initData() {
        customerTitle.setRightTextListener(new ScannerPermissionClick(ScannerActivity.this));
        scanData=getIntent().getStringExtra("data");
        ScanFragment fragment = new ScanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("layout_id", R.layout.my_camera);
        fragment.setArguments(bundle);
        fragment.setScanCallback(new ScannerAnalyzeCallback(this));
        // replace swaps out any fragment already in the container instead of stacking a second
        // scanner on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, fragment).commit();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 获取相册选择的二维码数据
         * */
        CommonUtils.join("相册数据 ---> ", data);
        // A cancelled pick gives null data and other request codes are ignored. 10001 must match
        // the code the picker was started with.
        if (data != null && requestCode == 10001) {
            String path = UriUtils.getPath(this, data.getData());
            try {
                JsonUtils.analyzeImage(path, new QrAnalyzeCallback(ScannerActivity.this));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }

    public static String getScanData(ScannerActivity scannerActivity) {
        return scannerActivity.scanData;
    }
}
