/*
 * Runs an in-app Urdu and English soft keyboard on the platform KeyboardView, typing straight into
 * one text field instead of going through the system input method. onCreate picks the starting XML
 * layout from a stored KeyboardType, saves the text as a word on back press, and fills a
 * horizontal item list and a popup of extra layouts. Each key tap arrives in onKey: the delete
 * code removes text, listed negative codes swap currentKeyboard for another XML layout or open the
 * popup, and other codes are inserted as characters. The flags phoneticLayout, digitLayout,
 * symbolLayout and extendedLayout carry state between taps and decide which layout returns after a
 * character is typed.
 */
package com.telsatia.qalam.activities.keyboard

import databinding.KeyboardActivityBinding
import app.keyboard.KeyboardType
import app.adapters.ItemAdapter
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.telsatia.qalam.R
import com.telsatia.qalam.views.UrduKeyboard
import listeners.ActionClickListener
import prefs.PreferenceHolder
import app.ui.SourceCollection
import callbacks.OnBackPressedHandler

/**
 * Implements both listener interfaces so urduKeyboard reports taps and key events to this
 * activity, and reads its views through binding<KeyboardActivityBinding>().
 */
class KeyboardActivity : SourceCollection(0, KeyboardActivityBinding::inflate), KeyboardView.OnKeyboardActionListener, View.OnKeyListener {
    companion object {
        /**
         * Popup id for the digit row, passed to onLayoutSelected like the literal 1 and 2 of the
         * other rows.
         */
        const val ZERO= 0
        const val TAG = "KeyboardActivity"
    }

    /**
     * Every layout switch builds a new Keyboard from XML, stores it here and pushes it to
     * urduKeyboard, so this always matches what is shown.
     */
    private lateinit var currentKeyboard: Keyboard
    lateinit var urduKeyboard: UrduKeyboard
    private lateinit var etUrduText: TextInputEditText
    /**
     * Set only when the stored choice is URDU_PHONETIC; nothing here clears it, and it lets an
     * uppercase letter send the view back to phonetic_layout.
     */
    private var phoneticLayout= false
    /**
     * One-shot flag: set by code -7, and the next typed character clears it and restores
     * urdu_phonetic_keyboard.
     */
    private  var digitLayout = false
    /**
     * While true, uppercase letters do not reload phonetic_layout; codes -2 and -4 set it and -100
     * or -1000 clear it.
     */
    private  var symbolLayout = false
    /**
     * Set by code -9; typed characters then load inpage_digit, and only a later non-delete
     * negative code clears it.
     */
    private  var extendedLayout = false
    private lateinit var inflatePopUp: View
    lateinit var languagePopup: PopupWindow
    private var hasEditedText= false
    /**
     * Set only when the stored choice is ENGLISH; nothing in this class resets it.
     */
    var englishMode = false
    // The language chooser (UiCallback kind 3) sets the keyboard under this name.
    var keyboard: Keyboard
        get() = currentKeyboard
        set(value) { currentKeyboard = value }


    /**
     * The order matters: languagePopup must be built before the popup rows get listeners, because
     * onLayoutSelected dismisses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        urduKeyboard= this.binding<KeyboardActivityBinding>().urduKeyboard
        // A first layout so the view is never empty; the stored KeyboardType choice below replaces
        // it.
        currentKeyboard= Keyboard(this, R.xml.urdu_phonetic_keyboard)
        urduKeyboard.setKeyboard(currentKeyboard)
        urduKeyboard.setEnabled(true)
        urduKeyboard.isPreviewEnabled = false // NOTE Do not show the preview balloons
        urduKeyboard.setOnKeyListener(this)
        urduKeyboard.setOnKeyboardActionListener(this)
        etUrduText= this.binding<KeyboardActivityBinding>().etAddText
        etUrduText.setCursorVisible(true)
        etUrduText.selectionStart
        etUrduText.setTextSize(20f)

        // Keeps the system keyboard from opening when the field gains focus, so urduKeyboard is
        // the only input.
        etUrduText.showSoftInputOnFocus = false



        // Both blocks save the current text through addNewWord with an empty second argument and
        // only log a failure; the second one also hides the soft input.
        val onBackPressedCallback: OnBackPressedCallback = OnBackPressedHandler({

            try {
                KeyboardWordsCollectionHelper(this).addNewWord(etUrduText.text.toString(), "")
            } catch (e: Exception) {
                Log.e(TAG, "Error saving word: ${e.message}")
            }
        },{
            try {
                KeyboardWordsCollectionHelper(this).addNewWord(etUrduText.text.toString(), "")
            } catch (e: Exception) {
                Log.e(TAG, "Error saving word: ${e.message}")
            }
            hideSoftInputFromWindow()
        },this)

        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        this.binding<KeyboardActivityBinding>().fncBtn.setOnClickListener(ActionClickListener(this, 1))
        this.binding<KeyboardActivityBinding>().mainBtn.setOnClickListener(ActionClickListener(this, 2))

        // A null preference falls back to URDU_PHONETIC; a stored string that names no
        // KeyboardType constant makes valueOf throw.
        val selectedKeyboard = PreferenceHolder.sharedPreferences.getString("seletedkeyboard", null)
        val keytypelayout=( KeyboardType.valueOf(selectedKeyboard ?: KeyboardType.URDU_PHONETIC.name))
        when (keytypelayout) {
            KeyboardType.URDU_PHONETIC -> {
                // Only this branch sets phoneticLayout, so only a phonetic start gets the
                // uppercase snap-back in onKey.
                currentKeyboard = Keyboard(this, R.xml.phonetic_layout)
                urduKeyboard.keyboard = currentKeyboard
                phoneticLayout = true

            }
            KeyboardType.HANDWRITING -> {
                currentKeyboard= Keyboard(this, R.xml.urdu_phonetic_keyboard)
                urduKeyboard.keyboard = currentKeyboard
            }
            KeyboardType.URDU_INPAGE -> {
                currentKeyboard= Keyboard(this, R.xml.inpage_digit)
                urduKeyboard.keyboard = currentKeyboard


            }
            // The language chooser (UiCallback kind 3) also stores these two.
            KeyboardType.ENGLISH -> {
                currentKeyboard = Keyboard(this, R.xml.qwerty)
                urduKeyboard.keyboard = currentKeyboard
                englishMode = true
            }
            KeyboardType.URDU_ALPHABETIC -> {
                currentKeyboard = Keyboard(this, R.xml.urdu_alphabetic_keyboard)
                urduKeyboard.keyboard = currentKeyboard
            }
        }

        // Get the string array
        val dataList = resources.getStringArray(R.array.item_list).toMutableList()
        val itemAdapter = ItemAdapter(dataList, this, 5) // Pass the list to the adapter

        val wordRecyclerView = binding<KeyboardActivityBinding>().rvFontAndColor
        wordRecyclerView.setAdapter(itemAdapter)
        wordRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        if (intent.hasExtra("editedText")) {
            val receivedText = intent.getStringExtra("editedText")
            binding<KeyboardActivityBinding>().etAddText.setText(receivedText)  // Update your view with the edited text
            hasEditedText=true
        }
        // Handles clicks on the popup's layout options
        val onLayoutSelected: (Int) -> Unit = { viewId ->
            when (viewId) {
                ZERO -> {
                    currentKeyboard = Keyboard(this@KeyboardActivity, R.xml.inpage_digit)
                    urduKeyboard.keyboard = currentKeyboard
                }
                1 -> {
                    currentKeyboard = Keyboard(this@KeyboardActivity, R.xml.inpage_punctuation)
                    urduKeyboard.keyboard = currentKeyboard
                }
                2 -> {
                    currentKeyboard = Keyboard(this@KeyboardActivity, R.xml.inpage_symbols)
                    urduKeyboard.keyboard = currentKeyboard
                }
                else -> {
                    Toast.makeText(this@KeyboardActivity, "Invalid Language Selected", Toast.LENGTH_SHORT).show()
                }
            }
            languagePopup.dismiss()
        }
        val inflater = LayoutInflater.from(this)
        inflatePopUp = inflater.inflate(R.layout.popup_menu, null)
        // Focusable and outside-touchable, so a tap outside the popup dismisses it.
        languagePopup = PopupWindow(
            inflatePopUp,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )


        languagePopup.isOutsideTouchable = true

        // Handle clicks on the languages
        val urdu = inflatePopUp.findViewById<View>(R.id.urdu) as LinearLayout
        val digit = inflatePopUp.findViewById<View>(R.id.digit) as LinearLayout
        val punctuation = inflatePopUp.findViewById<View>(R.id.punctuation) as LinearLayout
        val symbol = inflatePopUp.findViewById<View>(R.id.symbol) as LinearLayout
        urdu.setOnClickListener(ActionClickListener(this, 0))


        // Digit, punctuation and symbol rows map to ids 0, 1 and 2 and load inpage_digit,
        // inpage_punctuation or inpage_symbols; the Urdu row goes to ActionClickListener kind 0
        // instead.
        digit.setOnClickListener { onLayoutSelected(ZERO) }
        punctuation.setOnClickListener { onLayoutSelected(1) }
        symbol.setOnClickListener { onLayoutSelected(2) }

    }
    override fun onPress(primaryCode: Int) {

    }

    override fun onRelease(primaryCode: Int) {

    }

    /**
     * The text field is edited directly, and each layout switch replaces the whole Keyboard object
     * rather than changing keys on the current one.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val editable: Editable = etUrduText.text!!
        val start= etUrduText.selectionStart
        // Any other layout key leaves the digit or extended keyboard, so their switch back ends.
        if (primaryCode < 0 && primaryCode != Keyboard.KEYCODE_DELETE) { digitLayout = false; extendedLayout = false }
        if (primaryCode== Keyboard.KEYCODE_DELETE){
            val selStart = etUrduText.selectionStart
            val selEnd = etUrduText.selectionEnd
            val curText = etUrduText.text.toString()
            // A selected range goes whole; otherwise one character before the cursor goes. The
            // text is rebuilt with setText, so the cursor is put back explicitly.
            if (selStart != selEnd) {
                etUrduText.setText(curText.replaceRange(selStart, selEnd, ""))
                etUrduText.setSelection(selStart)
            } else if (selStart > 0) { // Make sure there's something to delete
                // One code point goes, so a surrogate pair such as an emoji goes whole.
                val newCursorPosition = curText.offsetByCodePoints(selStart, -1)
                etUrduText.setText(curText.removeRange(newCursorPosition, selStart))
                etUrduText.setSelection(newCursorPosition)
            } else {
                android.util.Log.d(TAG,"KeyboardActivity : No characters to delete")

            }
        }

        else if (primaryCode==-3){
            currentKeyboard= Keyboard(this, R.xml.urdu_run_layout)
            urduKeyboard.keyboard = currentKeyboard
        }
        else if (primaryCode==-4){
            currentKeyboard= Keyboard(this, R.xml.phonetic_extended_layout)
            urduKeyboard.keyboard = currentKeyboard
            symbolLayout=true
        }
        else if (primaryCode==-2){
            currentKeyboard= Keyboard(this, R.xml.changetosymbollayout)
            urduKeyboard.keyboard = currentKeyboard
            symbolLayout= true

        }
        else if (primaryCode==-1000 || primaryCode==-100){
            currentKeyboard= Keyboard(this, R.xml.phonetic_layout)
            urduKeyboard.keyboard = currentKeyboard
            symbolLayout= false
        }
        else if (primaryCode==-7 ){
            digitLayout= true
            currentKeyboard= Keyboard(this, R.xml.urdu_digit_keyboard)
            urduKeyboard.keyboard = currentKeyboard
        }
        else if (primaryCode==-8 ){
            currentKeyboard= Keyboard(this, R.xml.urdu_phonetic_keyboard)
            urduKeyboard.keyboard = currentKeyboard
        }
        else if (primaryCode==-9 ){
            currentKeyboard= Keyboard(this, R.xml.urdu_phonetic_extended_keyboard)
            urduKeyboard.keyboard = currentKeyboard
            extendedLayout=true
        }
        else if (primaryCode==-10 ){
            currentKeyboard= Keyboard(this, R.xml.inpage_digit)
            urduKeyboard.keyboard = currentKeyboard
        }
        else if (primaryCode==-800 ){//link
            currentKeyboard= Keyboard(this, R.xml.inpage_link)
            urduKeyboard.keyboard = currentKeyboard
        }
        else if (primaryCode==-900 ){//stylebar
            currentKeyboard= Keyboard(this, R.xml.inpage_style_bar)
            urduKeyboard.keyboard = currentKeyboard
        }
        else if (primaryCode==-1 ){
            // Shows the layout popup at the bottom left of the window, 25 px across and 20 px up.
            languagePopup.showAtLocation(inflatePopUp, Gravity.BOTTOM or Gravity.LEFT, 25, 20)
        }


        else {
            // Inserts at selectionStart without removing any selected range, so the selection
            // moves right behind the new character.
            editable.insert(start,primaryCode.toChar().toString())

            // Codes 65 to 90 are uppercase ASCII A to Z; in phonetic mode without the symbol
            // layout, typing one returns to phonetic_layout. Example: 'A' (65) with phoneticLayout
            // true and symbolLayout false reloads phonetic_layout.
            if(primaryCode >=65 && primaryCode < 91 && (!symbolLayout) ) {
                if (phoneticLayout) {
                    currentKeyboard = Keyboard(this, R.xml.phonetic_layout)
                    urduKeyboard.keyboard = currentKeyboard
                }
            }
            else if(digitLayout){
                digitLayout = false
                currentKeyboard = Keyboard(this, R.xml.urdu_phonetic_keyboard)
                urduKeyboard.keyboard = currentKeyboard
            }
            else if(extendedLayout){
                // extendedLayout is not cleared here, so each further character reloads
                // inpage_digit until a negative key resets the flag.
                currentKeyboard = Keyboard(this, R.xml.inpage_digit)
                urduKeyboard.keyboard = currentKeyboard
            }}
    }

    override fun onText(text: CharSequence?) {

    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes every key event sent to urduKeyboard, so the view's own key
        // handling never runs.
        return true
    }

    override fun swipeLeft() {

    }

    override fun swipeRight() {

    }

    override fun swipeUp() {

    }

    override fun swipeDown() {

    }

    /**
     * Inserts the view's tag at the cursor end. Example: text "ab", cursor 1, tag "x" gives "axb"
     * with the cursor at 2.
     */
    fun addText(view: View?) {
        binding<KeyboardActivityBinding>().etAddText.let {
            val curPos = it.selectionEnd
            // selectionEnd is -1 when the field has no cursor, and then nothing is inserted.
            if (curPos >= 0) {
                // Get the full text as a string
                val currentText = it.text.toString()

                // Split the text into two parts: before and after the cursor
                val textBeforeCursor = currentText.substring(0, curPos)
                // The text is rebuilt from both halves and set whole, which drops any selection
                // between selectionStart and selectionEnd only if one was made.
                val textAfterCursor = currentText.substring(curPos)

                // Insert the new view tag (assuming it's a string) at the cursor position
                val updatedText = textBeforeCursor + view?.tag + textAfterCursor

                // Set the updated text back to the EditText
                it.setText(updatedText)

                // Move the cursor to the position after the inserted text
                it.setSelection(curPos + 1) // Position is after the inserted view.tag
            }
        }
    }

}
