/*
 * Opens the barcode scanner as soon as it is created, takes the scanned text from the result
 * Intent, opens it as a web link, and then closes itself. Nothing is ever shown except the
 * scanner.
 */
package com.obdeto.module_develop;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obdeto.module_qrcode.BarcodeScannerActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import unnamed.IntentContract;
import unnamed.WebLinkOpener;

public class DevScanOpenWebActivity extends AppCompatActivity
{
    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * the activity-result API requires.
     */
    private final ActivityResultLauncher<Intent> launcher
            = registerForActivityResult(new IntentContract(), this::onScanResult);

    private void onScanResult(ActivityResult result)
    {
        String link = null;
        try
        {
            Intent data = result != null ? result.getData() : null;
            // The extra key matches BarcodeScannerActivity.EXTRA_SCAN_TEXT, which that activity
            // uses to attach the decoded text.
            link = data != null ? data.getStringExtra("EXTRA_SCAN_TEXT") : null;
        }
        catch (Throwable ignore)
        {
        }
        if (link != null) WebLinkOpener.open(this, link);
        // Finishes on every outcome, including a cancelled or failed scan, so the user returns to
        // the previous screen.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Launching only on first creation stops a recreated activity, for example after rotation,
        // from opening a second scanner; the pending result still reaches the launcher.
        if (savedInstanceState == null)
            launcher.launch(new Intent(this, BarcodeScannerActivity.class));
    }
}
