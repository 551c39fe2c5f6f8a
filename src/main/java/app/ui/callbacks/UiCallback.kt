/*
 * Packs many unrelated callbacks into one function object: the integer kind given at construction
 * picks the branch, and the untyped receiver and argument are cast to whatever that branch
 * expects. Branches page a ViewPager2, finish a data store's shutdown, confirm in the editor, swap
 * keyboard layouts and save the choice, slice text by a range, react to in-app update info, feed
 * lists to adapters, and push presenter state into preview, style and font screens. A mismatched
 * receiver or value type throws at the cast. Every branch returns Unit except kind 4, which
 * returns the sliced String.
 */
package app.ui.callbacks

import android.inputmethodservice.Keyboard
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewpager2.widget.ViewPager2
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import com.app.namal.activities.BookmarksActivity
import com.app.namal.activities.MainActivity
import com.google.gson.Gson
import com.telsatia.qalam.R
import com.telsatia.qalam.activities.editor.EditorActivity
import com.telsatia.qalam.activities.keyboard.KeyboardActivity
import app.adapters.FontFragment
import app.adapters.PreviewFragment
import app.adapters.SliderLayoutListener
import app.adapters.TextStyleFragment
import com.app.namal.databinding.ActivityBookmarksBinding
import databinding.LayoutColorTextBinding
import databinding.LayoutColorOutlineBinding
import databinding.LayoutColorBackgroundBinding
import databinding.LayoutColorShadowBinding
import app.databinding.PreviewFragmentBinding
import app.keyboard.KeyboardType
import prefs.PreferenceHolder
import app.models.PresenterHost
import app.update.InAppUpdate
import app.update.UpdateHandler
import app.update.UpdateObserver
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The receiver is held untyped and cast again in each branch; kind never changes after
 * construction, so one instance always runs the same branch.
 */
class UiCallback(
    private val receiver: Any,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        return when (kind) {

            0 -> {
                // Any Number is accepted and toInt truncates, so 2.9 moves to page 2; the page
                // change is requested with smooth scrolling.
                val position = (value as Number).toInt()

                (receiver as ViewPager2).setCurrentItem(position, true)

                Unit
            }

            1 -> {
                // A null error skips the flow update but still reaches the removal below, so the
                // file's path is dropped from the active set on both success and failure.
                val error = value as Throwable?

                if (error != null) {
                    (receiver as SingleProcessDataStore)
                        .downstreamFlow
                        .value = Final(error)
                }

                // The set is shared, so removal happens under the same lock that its other users
                // hold.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    // Entries are matched by the file's absolute path string, so removal only
                    // succeeds if the path was stored in that same form.
                    SingleProcessDataStore.activeFiles.remove(
                        (receiver as SingleProcessDataStore).file.absolutePath
                    )
                }

                Unit
            }

            2 -> {
                // Only true runs the editor's confirmation; false does nothing, and a null value
                // throws at the cast.
                val animate = value as Boolean

                if (animate) {
                    EditorActivity.onConfirmed(receiver as EditorActivity)
                }

                Unit
            }

            3 -> {
                // Each language builds a fresh Keyboard from its XML layout, hands it to the
                // urduKeyboard view, saves the choice under "seletedkeyboard" with apply, which
                // writes in the background, and closes the language popup. Any other KeyboardType
                // leaves everything unchanged, including the popup.
                when (value as KeyboardType) {

                    KeyboardType.ENGLISH -> {

                        (receiver as KeyboardActivity).keyboard =
                            Keyboard(
                                receiver,
                                R.xml.qwerty
                            )

                        receiver.urduKeyboard.keyboard =
                            receiver.keyboard

                        // Only the English branch sets englishMode; the two Urdu branches do not
                        // touch it.
                        receiver.englishMode = true

                        PreferenceHolder.sharedPreferences.edit()
                            .putString(
                                "seletedkeyboard",
                                "ENGLISH"
                            )
                            .apply()

                        receiver.languagePopup.dismiss()
                    }

                    KeyboardType.URDU_PHONETIC -> {

                        (receiver as KeyboardActivity).keyboard =
                            Keyboard(
                                receiver,
                                R.xml.urdu_phonetic_keyboard
                            )

                        receiver.urduKeyboard.keyboard =
                            receiver.keyboard

                        PreferenceHolder.sharedPreferences.edit()
                            .putString(
                                "seletedkeyboard",
                                "URDU_PHONETIC"
                            )
                            .apply()

                        receiver.languagePopup.dismiss()
                    }

                    KeyboardType.URDU_ALPHABETIC -> {

                        (receiver as KeyboardActivity).keyboard =
                            Keyboard(
                                receiver,
                                R.xml.urdu_alphabetic_keyboard
                            )

                        receiver.urduKeyboard.keyboard =
                            receiver.keyboard

                        PreferenceHolder.sharedPreferences.edit()
                            .putString(
                                "seletedkeyboard",
                                "URDU_ALPHABETIC"
                            )
                            .apply()

                        receiver.languagePopup.dismiss()
                    }

                    else -> {}
                }

                Unit
            }

            4 -> {
                // IntRange includes its last value while subSequence excludes its end, hence the
                // +1: 2..4 on "abcdef" gives "cde". An empty range such as 3..2 becomes
                // subSequence(3, 3) and yields an empty string, and an index past the text length
                // throws.
                val range = value as IntRange

                (receiver as CharSequence)
                    .subSequence(
                        range.first,
                        range.last + 1
                    )
                    .toString()
            }

            5 -> {
                val info = value as AppUpdateInfo

                // Only an available update is considered; any other availability does nothing.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                    val activity = receiver as ComponentActivity
                    val status = info.installStatus()

                    // A non-zero status starts the update only when it is 1 or 3, and any other
                    // non-zero status does nothing; status 0 starts the flow below only when the
                    // info allows an immediate update.
                    if (status != 0) {
                        if (status == 1 || status == 3) {
                            InAppUpdate.startUpdate(
                                info,
                                activity
                            )
                        }
                    } else if (
                        info.isUpdateTypeAllowed(
                            AppUpdateOptions
                                .newBuilder(AppUpdateType.IMMEDIATE)
                                .build()
                        )
                    ) {

                        val launcher = InAppUpdate.launcher(activity)
                        val options = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()

                        // Fails fast when the update manager was never initialised
                        InAppUpdate.appUpdateManager
                            .startUpdateFlowForResult(info, launcher, options)

                        // The observer is added each time this path runs, so repeated qualifying
                        // calls attach separate UpdateHandler observers to the same lifecycle.
                        val handler = UpdateHandler(activity)
                        val observer = UpdateObserver(handler)
                        activity.lifecycle.addObserver(observer)
                    }
                }

                Unit
            }

            6 -> {
                val records = value as List<*>

                val adapter = (receiver as BookmarksActivity).adapter

                // After the list is submitted, the empty view is visible only when the list has no
                // items and is hidden for any non-empty list.
                adapter.submitList(records)

                ((receiver.binding() as ActivityBookmarksBinding).emptyView).visibility =
                    if (records.isNotEmpty()) View.GONE
                    else View.VISIBLE

                Unit
            }

            7 -> {
                // If previewAdapter is null the list is silently dropped and nothing else changes.
                val items = value as List<*>

                (receiver as MainActivity).previewAdapter?.submitList(items)

                Unit
            }

            8 -> {
                (receiver as v6.h_2).b()

                Unit
            }

            9 -> {
                val presenterHost = value as PresenterHost

                Log.d(
                    (receiver as PreviewFragment).logTag,
                    "${(receiver as PreviewFragment).javaClass.simpleName} :  ${presenterHost.textSize}"
                )

                // The index is only written when it differs from the host's, while the size slider
                // below is set on every call; textSize is truncated, so 18.7 gives progress 18.
                if ((receiver as PreviewFragment).currentPreviewIndex !=
                    presenterHost.previewIndex
                ) {
                    (receiver as PreviewFragment).currentPreviewIndex =
                        presenterHost.previewIndex
                }

                ((receiver as PreviewFragment).getBinding() as PreviewFragmentBinding)
                    .sizeSlider
                    .binding
                    .seekBar
                    .progress =
                    presenterHost.textSize.toInt()

                Unit
            }

            10 -> {
                val presenterHost = value as PresenterHost

                // Gson serialises the whole host here only to produce the debug log line.
                Log.d(
                    (receiver as TextStyleFragment).logTag,
                    "${(receiver as TextStyleFragment).javaClass.simpleName} :  ${Gson().toJson(
                        presenterHost
                    )}"
                )

                // The slider's bindings are taken by fixed index: 0 text, 1 outline, 2 background,
                // 3 shadow. Another order or fewer than four entries makes these lookups or casts
                // throw.
                val textPosition =
                    (receiver as TextStyleFragment)
                        .layoutSlider
                        .bindings[0] as LayoutColorTextBinding

                val outline =
                    (receiver as TextStyleFragment)
                        .layoutSlider
                        .bindings[1] as LayoutColorOutlineBinding

                val background =
                    (receiver as TextStyleFragment)
                        .layoutSlider
                        .bindings[2] as LayoutColorBackgroundBinding

                val shadow =
                    (receiver as TextStyleFragment)
                        .layoutSlider
                        .bindings[3] as LayoutColorShadowBinding

                (receiver as TextStyleFragment)
                    .layoutSlider
                    .setOnLayoutChangeListener(
                        SliderLayoutListener(
                            (receiver as TextStyleFragment),
                            presenterHost
                        )
                    )

                // A new SliderLayoutListener holding this host has already been set above. Each
                // selection is copied and its adapter refreshed only when it differs from the
                // host, so unchanged colours or style cause no list refresh. When they do differ,
                // notifyDataSetChanged rebinds the whole list.
                if ((receiver as TextStyleFragment)
                        .selectedTextColor !=
                    presenterHost.textColor
                ) {
                    (receiver as TextStyleFragment)
                        .selectedTextColor =
                        presenterHost.textColor

                    (receiver as TextStyleFragment)
                        .adapterColor
                        .notifyDataSetChanged()
                }

                if ((receiver as TextStyleFragment)
                        .selectedOutlineColor !=
                    presenterHost.outlineColor
                ) {
                    (receiver as TextStyleFragment)
                        .selectedOutlineColor =
                        presenterHost.outlineColor

                    (receiver as TextStyleFragment)
                        .adapterOutline
                        .notifyDataSetChanged()
                }

                if ((receiver as TextStyleFragment)
                        .selectedBackgroundColor !=
                    presenterHost.backgroundColor
                ) {
                    (receiver as TextStyleFragment)
                        .selectedBackgroundColor =
                        presenterHost.backgroundColor

                    (receiver as TextStyleFragment)
                        .adapterBackground
                        .notifyDataSetChanged()
                }

                if ((receiver as TextStyleFragment)
                        .selectedShadowColor !=
                    presenterHost.shadowColor
                ) {
                    (receiver as TextStyleFragment)
                        .selectedShadowColor =
                        presenterHost.shadowColor

                    (receiver as TextStyleFragment)
                        .adapterShadow
                        .notifyDataSetChanged()
                }

                if ((receiver as TextStyleFragment)
                        .selectedStyle !=
                    presenterHost.styleIndex
                ) {
                    (receiver as TextStyleFragment)
                        .selectedStyle =
                        presenterHost.styleIndex

                    (receiver as TextStyleFragment)
                        .adapterTextStyle
                        .notifyDataSetChanged()
                }

                // Seek bar positions are set on every call whether or not they changed; the fields
                // that go through toInt are truncated, so 3.8 becomes 3, while backgroundAlpha and
                // shadowAlpha are assigned without conversion.
                textPosition.textAlphaSlider.binding.seekBar.progress =
                    presenterHost.textAlpha.toInt()

                outline.outlineWidthSlider.binding.seekBar.progress =
                    presenterHost.outlineWidth.toInt()

                background.backgroundAlphaSlider.binding.seekBar.progress =
                    presenterHost.backgroundAlpha

                shadow.shadowRadiusSlider.binding.seekBar.progress =
                    presenterHost.shadowRadius.toInt()

                shadow.shadowAlphaSlider.binding.seekBar.progress =
                    presenterHost.shadowAlpha

                shadow.shadowDxSlider.binding.seekBar.progress =
                    presenterHost.shadowDx.toInt()

                shadow.shadowDySlider.binding.seekBar.progress =
                    presenterHost.shadowDy.toInt()

                Unit
            }

            else -> {
                // Every kind outside 0 to 10 lands here and treats the receiver as a FontFragment,
                // so such a kind throws unless the receiver really is one.
                val presenterHost = value as PresenterHost

                Log.d(
                    (receiver as FontFragment).logTag,
                    "${(receiver as FontFragment).javaClass.simpleName} :  ${presenterHost.textSize}"
                )

                // Only the font index is applied here, and the adapter is refreshed only when it
                // changes; textSize is logged but not used.
                if ((receiver as FontFragment).selectedFont !=
                    presenterHost.fontIndex
                ) {
                    (receiver as FontFragment).selectedFont =
                        presenterHost.fontIndex

                    (receiver as FontFragment).adapterFont.notifyDataSetChanged()
                }

                Unit
            }
        }
    }
}
