/*
 * Creates a RecognizerRunnerView in onCreateView, takes its overlay from the host activity, and
 * forwards each lifecycle step to that overlay. The order inside each callback matters. On resume,
 * the view resumes before the overlay hears of it. On pause, the overlay is told before the view
 * pauses. So in both hooks the overlay sees a running view.
 */
package com.microblink.blinkid.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.microblink.blinkid.fragment.overlay.BaseOverlayController;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * Shows the camera through a RecognizerRunnerView, with a scanning overlay over it. The hosting
 * activity must implement {@link ScanningOverlayBinder} to hand the fragment its overlay.
 */
public class RecognizerRunnerFragment extends Fragment {

    /**
     * Implemented by the activity that hosts a RecognizerRunnerFragment.
     */
    public interface ScanningOverlayBinder {
        @NonNull
        BaseOverlayController getScanningOverlay();
    }

    private RecognizerRunnerView recognizerRunnerView;
    private BaseOverlayController overlay;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException when the activity does not implement
        // ScanningOverlayBinder.
        overlay = ((ScanningOverlayBinder) requireActivity()).getScanningOverlay();
        recognizerRunnerView = new RecognizerRunnerView(requireActivity());
        // The view must be assigned before this call, because the overlay reads it back through
        // getRecognizerRunnerView.
        overlay.onRecognizerRunnerViewCreated(this);
        return recognizerRunnerView;
    }

    /**
     * Null until onCreateView has run.
     */
    public RecognizerRunnerView getRecognizerRunnerView() {
        return recognizerRunnerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        recognizerRunnerView.resume();
        overlay.onHostResumed();
    }

    @Override
    public void onPause() {
        overlay.onHostPaused();
        recognizerRunnerView.pause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The overlay writes its own state after the fragment's, into the same bundle.
        overlay.onHostSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        overlay.onHostConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        // The overlay cleans up before the super call, while the view still exists.
        overlay.onHostViewDestroyed();
        super.onDestroyView();
    }
}
