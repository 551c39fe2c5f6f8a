/*
 * Routes taps from editor views to one of several actions, picked by the integer given at
 * construction rather than by the tapped view. Selection codes store the tapped view on the editor
 * and show, hide or toggle its panel. Navigation codes start other screens through launchers the
 * editor owns. One code shows a loading dialog and requests an interstitial ad, and any unlisted
 * code opens the keyboard screen with the current input text.
 */
package app.editor.listeners

import android.content.Intent
import android.view.View
import app.ui.callbacks.StrokeHolder
import app.settings.ReadingSettingsDialog
import com.telsatia.qalam.activities.backgrounds.BackgroundsActivity
import com.telsatia.qalam.activities.editor.EditorActivity
import com.telsatia.qalam.activities.keyboard.KeyboardActivity
import com.telsatia.qalam.activities.lines.NovelLinesActivity
import app.utils.FXUtils
import ads.AdManager
import app.ads.interstitial.AdLoadCallback
import placements.AdPlacements
import app.dialogs.LoadingDialog

class EditorClickListener(private val editor: EditorActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 0 and 1 cast the tapped view to StrokeHolder, so they only work on views that
        // implement it; any other view throws on click.
        when (action) {
            0 -> {

                editor.dismissPanels()
                editor.selectedView = v as StrokeHolder

                if (editor.panel().visibility == View.VISIBLE) {
                    FXUtils.hide(editor.panel())
                } else {
                    FXUtils.show(editor.panel())
                }
            }

            1 -> {

                editor.dismissPanels()

                editor.selectedView = v as StrokeHolder

                // The text record is read from the editor view and stored before the panel is
                // shown and before the same record is posted to the view model's events.
                editor.selectedTextRecord = editor.editorView().textRecord

                if (editor.panel().visibility != View.VISIBLE) {
                    FXUtils.show(editor.panel())
                }

                editor.recordViewModel.events.setValue(editor.editorView().textRecord)
            }

            2 -> {

                editor.dismissPanels()

                FXUtils.hide(editor.panel())
            }

            3 -> {

                val intent = Intent(editor, BackgroundsActivity::class.java)
                intent.putExtra("isComeFromBackgroundActivity", true)
                editor.startActivityForBackground.launch(intent)
            }

            4 -> {
                val intent = Intent(editor, NovelLinesActivity::class.java)
                editor.startForResultPoetry.launch(intent)
            }

            5 -> {
                val intent = Intent(editor, KeyboardActivity::class.java)
                editor.startForResultKeyboard.launch(intent)
            }

            6 -> {
                // Show a loading dialog, then request the home interstitial
                val activity = editor
                val unitId = AdPlacements.adUnitId("interstitial_home")
                val afterAd = ReadingSettingsDialog(activity, 5)
                val adManager = AdManager.interstitialAdManager
                val loadingDialog = LoadingDialog(activity)
                // The dialog is placed in the shared holder before it is shown and before the load
                // starts, so it can already be reached from there when the load callback runs.
                app.dialogs.LoadingDialogHolder.current = loadingDialog
                loadingDialog.show()
                adManager.loadInterstitial(
                    activity,
                    unitId,
                    AdLoadCallback(adManager, activity, unitId, afterAd, 0)
                )
            }

            else -> {
                // Unlike code 5, this passes the current input text under "editedText" to the
                // keyboard screen.
                val intent = Intent(editor, KeyboardActivity::class.java)
                intent.putExtra("editedText", editor.editorView().inputField.text.toString())
                editor.startForResultKeyboard.launch(intent)
            }
        }
    }
}
