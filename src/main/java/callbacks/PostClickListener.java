package callbacks;

import android.app.Activity;
import android.content.Intent;

import com.telsatia.qalam.activities.editor.EditorActivity;
import com.telsatia.qalam.activities.preview.PreviewImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the interstitial. Kind 0: open the tapped post (arg, a file name in assets/posts) in
 * the image preview. Other kinds: open the editor from the given screen.
 */
public final class PostClickListener extends Lambda implements Function0 {
  public final int kind;
  public final Activity owner;
  public final Object arg;

  public PostClickListener(int kind, Activity owner, Object arg) {
    // Arity 0 matches Function0.
    super(0);
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        Intent preview = new Intent(owner, PreviewImageActivity.class);
        preview.putExtra("savedImageUri", "file:///android_asset/posts/" + arg);
        preview.putExtra("isAssetFile", true);
        owner.startActivity(preview);
        return Unit.INSTANCE;
      default:
        // arg is not read on this path.
        owner.startActivity(new Intent(owner, EditorActivity.class));
        return Unit.INSTANCE;
    }
  }
}
