package com.microblink.blinkid.entities.recognizers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkid.image.highres.HighResImageWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The high-resolution pictures taken during a scan, one per scanned side, in the order taken.
 */
public class HighResImagesBundle {

    /**
     * May hold nulls, one per side with no picture; they count in the size.
     */
    private final List<HighResImageWrapper> images = new ArrayList<>();
    private List<HighResImageWrapper> savedImages;

    /**
     * @param image the picture; null when none could be taken, kept as received
     */
    public void addImage(@Nullable HighResImageWrapper image) {
        images.add(image);
    }

    @NonNull
    public List<HighResImageWrapper> getImages() {
        // A copy: callers can't change the bundle through it.
        return new ArrayList<>(images);
    }

    public void clearImages() {
        images.clear();
    }

    /**
     * Keeps a copy of the current pictures, as of the host's last instance-state save.
     */
    public void saveState() {
        // Copied, so later addImage or clearImages calls leave the saved list as it was.
        savedImages = new ArrayList<>(images);
    }

    public void clearSavedState() {
        savedImages = null;
    }
}
