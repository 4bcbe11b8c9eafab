// Stand-in for the liveness vendor SDK (kz.galritro.verilive.sdk), which no registry serves.
// Java, as the callers override onLivenessPassed with String and with String?.
package kz.galritro.verilive.sdk.interfaces;

import kz.galritro.verilive.sdk.domain.config.Hint;
import kz.galritro.verilive.sdk.ui.entities.Direction;

public interface ICameraCaptureListener {
    void onUpdateOverlay(Direction direction, Hint hint);

    void onLivenessPassed(String encodedImage);

    void onLivenessFailed(String encodedImage);

    void onLivenessError(Throwable e);
}
