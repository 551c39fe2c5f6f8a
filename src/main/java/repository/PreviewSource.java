package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.namal.models.Brand;

import java.util.Arrays;

/**
 * The preview cards shown on the home screen (images bundled with the app).
 */
public final class PreviewSource {
    /**
     * Arrays.asList gives a fixed-size list, so adding or removing a card throws
     * UnsupportedOperationException. The value is set once here and shared by every reader.
     */
    public static final LiveData previews = new MutableLiveData(Arrays.asList(
            new Brand("file:///android_asset/previews/preview_1.png"),
            new Brand("file:///android_asset/previews/preview_2.png"),
            new Brand("file:///android_asset/previews/preview_3.png")));

    private PreviewSource() {
    }
}
