/*
 * A stepper widget: an EditText holds an integer that the add and minus buttons move by step,
 * clamped to min and max from XML attributes. Every text change, whether typed, from a button or
 * from setValue, is parsed by getValue and reported to delegate.
 */
package id.co.selnevik.numbercountervie

import android.content.Context
import com.yj.huojiao.R
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

class NumberCounterView : FrameLayout {

    private var min: Int = 0
    private var max: Int = Int.MAX_VALUE
    private var step: Int = 1

    private var editText: EditText? = null
    var delegate: NumberCounterDelegate? = null


    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val view = inflate(context, R.layout.view_number_counter, this)
        editText = view.findViewById(R.id.editText)
        // The watcher is attached before the attributes are read, so the initial setText below
        // already passes through it.
        editText?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                delegate?.onChangeValue(getValue())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        val add = view.findViewById<View>(R.id.tvAdd)
        add.setOnClickListener {
            // The click only sets the text, and the watcher then reports the new value to
            // delegate.
            editText?.setText("%d".format(add()))
        }

        val minus = view.findViewById<View>(R.id.tvMinus)
        minus.setOnClickListener {
            editText?.setText("%d".format(minus()))
        }
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.NumberCounterView, 0, 0)

            min = typedArray.getInt(R.styleable.NumberCounterView_numberCounterMin, 0)
            max = typedArray.getInt(R.styleable.NumberCounterView_numberCounterMax, Int.MAX_VALUE)
            step = typedArray.getInt(R.styleable.NumberCounterView_numberCounterStep, 1)

            val initialValue =
                typedArray.getInt(R.styleable.NumberCounterView_numberCounterValue, 1)
            // This runs inside the constructor, so delegate is still null and the initial value is
            // not reported. The default of 1 is not clamped to min or max.
            editText?.setText("%d".format(initialValue))

            typedArray.recycle()
        }
    }

    fun setValue(value: Int) {
        editText?.setText("%d".format(value))
    }

    /**
     * Empty or non-numeric text, or a number outside Int range, yields 0.
     */
    private fun getValue(): Int {
        try {
            val number = editText?.text.toString().toInt()
            return number
        } catch (e: NumberFormatException) {
        }

        return 0
    }


    private fun add(): Int {
        try {
            val number = editText?.text.toString().toInt()
            // The result is clamped to max. For example, number 9 with step 3 and max 10 gives 10.
            // Unparsable text makes the click write 0.
            val count = if (number + step > max) max else number + step

            return count
        } catch (e: NumberFormatException) {
        }

        return 0
    }

    private fun minus(): Int {
        try {
            val number = editText?.text.toString().toInt()
            // The result is clamped to min. For example, number 2 with step 5 and min 0 gives 0
            // instead of -3.
            val count = if (number - step < min) min else number - step

            return count
        } catch (e: NumberFormatException) {
        }

        return 0
    }
}
