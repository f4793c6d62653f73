/*
 * Test activity that adds a RecognizerRunnerFragment to the content view on first creation and, as
 * the fragment's ScanningOverlayBinder, returns whatever overlay the static field holds, so a test
 * sets that field before the activity is created.
 */
package com.microblink.blinkid;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.BaseOverlayController;

/**
 * Hosts a RecognizerRunnerFragment with the overlay a test sets in {@link #overlay}.
 */
public class ScanHostActivity extends AppCompatActivity implements RecognizerRunnerFragment.ScanningOverlayBinder {

    /**
     * Static, so it is shared by every instance and keeps its value between tests;
     * getScanningOverlay returns it as it is.
     */
    public static BaseOverlayController overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding it again would host two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new RecognizerRunnerFragment()).commitNow();
        }
    }

    @NonNull
    @Override
    public BaseOverlayController getScanningOverlay() {
        return overlay;
    }
}
