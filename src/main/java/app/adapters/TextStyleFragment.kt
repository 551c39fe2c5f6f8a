/*
 * Builds a tabbed style editor whose four pages (text, outline, background, shadow) each get a
 * color list and sliders, plus a separate list of text styles. onAttach keeps the hosting
 * EditorActivity, and onViewCreated creates the pages in a fixed order, then reads them back by
 * index to attach adapters, slider listeners and clear buttons. Shadow slider values live in this
 * fragment's fields, and applyShadow copies them into the editor's text properties and onto the
 * preview text. The fragment also observes EditorViewModel events through a UiCallback that reads
 * the adapters.
 */
package app.adapters

import databinding.LayoutColorBackgroundBinding
import databinding.LayoutColorOutlineBinding
import databinding.LayoutColorShadowBinding
import databinding.LayoutColorTextBinding
import databinding.TextStyleBinding
import styles.StyleRegistry
import app.ui.callbacks.UiCallback
import app.ui.BaseBindingFragment
import app.reading.FunctionObserver
import viewmodels.EditorViewModel
import androidx.lifecycle.ViewModelProvider

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

import com.telsatia.qalam.activities.editor.EditorActivity
import com.telsatia.qalam.views.LayoutSlider

import kotlin.math.cos
import kotlin.math.sin

class TextStyleFragment : BaseBindingFragment(TextStyleBinding::inflate) {

    /**
     * The adapters and slider are set only in onViewCreated, so reading them, or the getters
     * below, before that throws UninitializedPropertyAccessException.
     */
    lateinit var textColorAdapter: StyleAdapter
    lateinit var outlineColorAdapter: StyleAdapter
    lateinit var backgroundColorAdapter: StyleAdapter
    lateinit var shadowColorAdapter: StyleAdapter
    lateinit var textStyleAdapter: StyleAdapter
    lateinit var layoutSlider: LayoutSlider

    // The same adapters, as UiCallback reads them.
    val adapterColor get() = textColorAdapter
    val adapterOutline get() = outlineColorAdapter
    val adapterBackground get() = backgroundColorAdapter
    val adapterShadow get() = shadowColorAdapter
    val adapterTextStyle get() = textStyleAdapter

    /**
     * Stays null unless the attached context is an EditorActivity, and then applyShadow changes
     * nothing.
     */
    @JvmField
    var editorActivity: EditorActivity? = null

    @JvmField
    var selectedTextColor = Color.WHITE
    @JvmField
    var selectedOutlineColor = Color.WHITE
    @JvmField
    var selectedBackgroundColor = Color.WHITE
    @JvmField
    var selectedShadowColor = Color.WHITE
    @JvmField
    var selectedStyle = Color.WHITE
    /**
     * Used both as the outline slider's starting progress and as its shown text, so it must stay
     * within the outline maximum of 50.
     */
    val defaultOutlineSize = 20

    /**
     * applyShadow reads these four fields, so a slider that changes them must call it again before
     * the preview shows the change.
     */
    var shadowRadius = 5f
    var shadowAlpha = 255
    /**
     * Passed straight to cos and sin, which take radians: with radius 5 and angle 10, dx is about
     * -4.20 and dy about -2.72.
     */
    var shadowAngle = 10F
    var shadowOffsetFactor = 1F

    override fun onViewCreated(view: View) {

        layoutSlider = (getBinding() as TextStyleBinding).viewPager
        layoutSlider.setTabLayout((getBinding() as TextStyleBinding).layoutTabTexts)


        val textColor = LayoutColorTextBinding.inflate(layoutInflater)
        val outlineColor = LayoutColorOutlineBinding.inflate(layoutInflater)
        val bgColor = LayoutColorBackgroundBinding.inflate(layoutInflater)
        val shadowColor = LayoutColorShadowBinding.inflate(layoutInflater)

        // Later steps fetch pages by index and cast them, so changing this order makes those casts
        // throw ClassCastException.
        layoutSlider.addPage(0, textColor, "Text")
        layoutSlider.addPage(1, outlineColor, "Outline")
        layoutSlider.addPage(2, bgColor, "Background")
        layoutSlider.addPage(3, shadowColor, "Shadow")

        // The style list is the integers 1 to 21, and its adapter gets 1 as its third argument,
        // while the color lists get 0.
        val styleList = (1..21).toList()
        textStyleAdapter = StyleAdapter(this, styleList, 1)
        (getBinding() as TextStyleBinding).rvStyles.setHasFixedSize(true)
        (getBinding() as TextStyleBinding).rvStyles.adapter = textStyleAdapter

        // Each color page gets its own adapter over the same StyleRegistry.colors list.
        textColorAdapter = setupStyleList( layoutSlider.pages[0])
        outlineColorAdapter = setupStyleList(layoutSlider.pages[1])
        backgroundColorAdapter = setupStyleList(layoutSlider.pages[2])
        shadowColorAdapter = setupStyleList(layoutSlider.pages[3])

        attachSeekBarListeners( layoutSlider.pages[0])
        attachSeekBarListeners(layoutSlider.pages[1])
        attachSeekBarListeners(layoutSlider.pages[2])
        attachSeekBarListeners(layoutSlider.pages[3])


        // The view model comes from the activity's store, so it is shared with the activity, and
        // the observer stops when this fragment's view is destroyed.
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(EditorViewModel::class.java).events.observe(viewLifecycleOwner, FunctionObserver(UiCallback(this, 10), 1))

        val textBinding  = layoutSlider.pages[0] as LayoutColorTextBinding
        val outlineBinding = layoutSlider.pages[1] as LayoutColorOutlineBinding
        val bgBinding = layoutSlider.pages[2] as LayoutColorBackgroundBinding
        val shadowBinding = layoutSlider.pages[3] as LayoutColorShadowBinding

        // Only the outline and background pages get a clear listener, told apart by index 0 and 1.
        outlineBinding.ivClear.setOnClickListener(ClearOutlineListener(this, 0))
        bgBinding.ivClear.setOnClickListener(ClearOutlineListener(this, 1))
        Log.d(logTag, TextStyleFragment::class.java.simpleName+ " : onViewCreated ")
    }

    fun attachSeekBarListeners(vh: ViewBinding) {
        when (vh) {
            is LayoutColorTextBinding -> {
                // Progress is set before max, so while max is still at its default of 100 a
                // progress of 100 stays within range; the shown value is that progress.
                vh.sbTextSize.binding.seekBar.progress = 100
                vh.sbTextSize.binding.seekBar.max = 255
                vh.sbTextSize.binding.tvValue.text = vh.sbTextSize.binding.seekBar.progress.toString()
                vh.sbTextSize.binding.seekBar.setOnSeekBarChangeListener(ValueSeekListener(vh.sbTextSize.binding, this, 0))
            }
            is LayoutColorOutlineBinding -> {
                // A progress of 20 fits under both the default maximum of 100 and the new maximum
                // of 50.
                vh. sbOutlineSize.binding.seekBar.progress = defaultOutlineSize
                vh. sbOutlineSize.binding.seekBar.max = 50
                vh. sbOutlineSize.binding.tvValue.text = defaultOutlineSize.toString()
                vh.sbOutlineSize.binding.seekBar.setOnSeekBarChangeListener(ValueSeekListener(vh.sbOutlineSize.binding, this, 1))
            }
            is LayoutColorBackgroundBinding -> {
                vh.sbBackgroundOpacity.binding.seekBar.progress = 255
                vh.sbBackgroundOpacity.binding.seekBar.max = 255
                vh.sbBackgroundOpacity.binding.tvValue.text = "255"
                // Text size, outline and background each use ValueSeekListener with their slider
                // binding and indexes 0, 1 and 2 in that order.
                vh.sbBackgroundOpacity.binding.seekBar.setOnSeekBarChangeListener(ValueSeekListener(vh.sbBackgroundOpacity.binding, this, 2))
            }
            is LayoutColorShadowBinding -> {
                // Shadow sliders get only a maximum and no starting progress or label, and all
                // four ColorSeekListeners share this page binding, differing by index 0 to 3.
                vh.sbShadowBlur.binding.seekBar.max = 100
                vh.sbShadowBlur.binding.seekBar.setOnSeekBarChangeListener(ColorSeekListener(this, vh, 0))
                vh.sbShadowAlpha.binding.seekBar.max = 255
                vh.sbShadowAlpha. binding.seekBar.setOnSeekBarChangeListener(ColorSeekListener(this, vh, 1))

                vh.sbShadowAngle.binding.seekBar.max = 360
                vh.sbShadowAngle. binding.seekBar.setOnSeekBarChangeListener(ColorSeekListener(this, vh, 2))
                vh.sbShadowDistance.binding.seekBar.max = 25
                vh.sbShadowDistance. binding.seekBar.setOnSeekBarChangeListener(ColorSeekListener(this, vh, 3))
            }
        }
    }

    fun setupStyleList(vh: ViewBinding): StyleAdapter {
        val styleList = StyleRegistry.colors
        val adapter = StyleAdapter(this,styleList ,0)

        // A binding of any other type yields no list, and the adapter is still created and
        // returned without being attached.
        val rv = when (vh) {
            is LayoutColorTextBinding -> vh.rvColors
            is LayoutColorOutlineBinding -> vh.rvColors
            is LayoutColorBackgroundBinding -> vh.rvColors
            is LayoutColorShadowBinding -> vh.rvColors
            else -> null
        }

        rv?.setHasFixedSize(true)
        rv?.adapter = adapter
        return adapter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EditorActivity) editorActivity = context
    }

    companion object {

        @JvmStatic
        fun applyShadow(fragment: TextStyleFragment) {
            // The offset is the shadowRadius field along shadowAngle, so a radius of 0 puts the
            // shadow directly under the text.
            val dx = (fragment.shadowRadius * cos(fragment.shadowAngle)).toFloat()
            val dy = (fragment.shadowRadius * sin(fragment.shadowAngle)).toFloat()

            // Settings are stored on the editor even when the preview below is left unchanged.
            fragment.editorActivity?.let { editor ->

                //Store settings in object
                editor.getTextProperties().shadowOffsetFactor = fragment.shadowOffsetFactor
                editor.getTextProperties().shadowAlpha = fragment.shadowAlpha
                editor.getTextProperties().shadowRadius = fragment.shadowRadius
                editor.getTextProperties().shadowAngle = fragment.shadowAngle

                //Apply to view
                with(editor.getBinding().previewText) {
                    // The preview's current shadow color is reused, so while it is 0 no layer is
                    // drawn and only the stored settings change.
                    if (shadowColor != 0)
                        // setShadowLayer takes the blur radius first, so shadowOffsetFactor is
                        // used as blur here, and the alpha is replaced with shadowAlpha, turning
                        // 0xFF000000 with alpha 128 into 0x80000000.
                        setShadowLayer(
                            fragment.shadowOffsetFactor,
                            dx,
                            dy,
                            ColorUtils.setAlphaComponent(
                                shadowColor,
                                fragment.shadowAlpha
                            )
                        )
                }
            }
        }

    }
}
