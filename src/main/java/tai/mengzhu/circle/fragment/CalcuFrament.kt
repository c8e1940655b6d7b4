/*
 * Runs a one-step calculator screen inside an ad-capable fragment: button taps edit one TextView
 * that holds the whole expression, and evaluation replaces that text with the result. Digit, back
 * and clear buttons change the text directly and scroll the display to its end. Operator and
 * percent buttons first call computeResult through the companion helpers, so an earlier expression
 * becomes its result before the next operator is added. appendDecimalPoint reads the same text in
 * the same operator order as computeResult to decide whether the current operand may take a dot.
 * Every handler looks up its views again through requireView, so it must only run while the
 * fragment's view exists.
 */
package tai.mengzhu.circle.fragment

import android.annotation.SuppressLint
import android.widget.ScrollView
import android.widget.TextView

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.wses.xdfs.nrtwed.R

import tai.mengzhu.circle.ViewIds
import tai.mengzhu.circle.ad.AdFragment

/**
 * Screen fragment built from fragment_calcu; it declares no fields, so the display text is its
 * only state.
 */
class CalcuFrament : AdFragment() {


    // Evaluates the single "a op b" expression shown in the display.
    // A leading operator is stripped instead of being evaluated; a leading "-" is the sign of a negative result.
    @SuppressLint("SetTextI18n")
    private fun computeResult() {
        // An empty display has nothing to evaluate, and the text is left untouched.
        if (requireView().findViewById<TextView>(ViewIds.tvCalc).length() == 0) return
        try {
            val input = requireView().findViewById<TextView>(ViewIds.tvCalc).text.toString()
            // Operators are tested in a fixed order (÷, ×, -, +), so a string holding more than
            // one is split on the first match in that order. Example: "12÷4" splits into "12" and
            // "4" and becomes "3.0", as Float.toString writes it.
            if (input.contains("÷")) {
                // Example: "÷5" becomes "5" without any arithmetic.
                if (input.startsWith("÷")) {
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                        input.replace("÷", "")
                    return
                }
                // Only the first two pieces are used. A missing right operand, as in "7÷", leaves
                // an empty string whose toFloat throws and lands in the catch below.
                val numbers: List<String> = input.split("÷")
                requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                    (numbers[0].toFloat() / numbers[1].toFloat()).toString()
            } else if (input.contains("×")) {
                if (input.startsWith("×")) {
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                        input.replace("×", "")
                    return
                }
                val numbers: List<String> = input.split("×")
                requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                    (numbers[0].toFloat() * numbers[1].toFloat()).toString()
            } else if (input.lastIndexOf("-") > 0) {
                requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                    (input.substringBeforeLast("-").toFloat() - input.substringAfterLast("-").toFloat()).toString()
            } else if (input.contains("+")) {
                if (input.startsWith("+")) {
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                        input.replace("+", "")
                    return
                }
                val numbers: List<String> = input.split("+")
                requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                    (numbers[0].toFloat() + numbers[1].toFloat()).toString()
            }
        } catch (e: Exception) {
            // Any parse or index failure passes tvError and a fixed message to showMessage and
            // leaves the display as typed.
            showMessage(requireView().findViewById<TextView>(ViewIds.tvError), "操作异常")
        }
    }

    /**
     * Binds the clear, back, digit, dot, percent, operator and equals buttons. Each handler
     * fetches its views again on every tap instead of caching them.
     */
    private fun setClickListeners() {
        // Clear empties the display outright, with no scroll afterward.
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnClear).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc).text = ""
        }
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.btnBack).setOnClickListener {
            // Back drops the last character, and with one character or none the display becomes
            // empty. Example: "12+" becomes "12".
            requireView().findViewById<TextView>(ViewIds.tvCalc).text =
                if (requireView().findViewById<TextView>(ViewIds.tvCalc).length() > 1)
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text.subSequence(
                        0,
                        requireView().findViewById<TextView>(ViewIds.tvCalc).length() - 1
                    )
                else
                    ""
            // The scroll is posted so it runs after the current click handling, once the changed
            // text can be laid out, keeping the end of the expression in view.
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        // Digit buttons append their own label to the display
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit1).setOnClickListener {
            // The ten digit handlers differ only in the button id; a new digit button needs the
            // same append-then-scroll pair.
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit1).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit2).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit2).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit3).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit3).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit4).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit4).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit5).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit5).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit6).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit6).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit7).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit7).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit8).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit8).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit9).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit9).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit0).setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.tvCalc)
                .append(requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDigit0).text.toString())
            requireView().findViewById<ScrollView>(ViewIds.scrollCalc).post {
                requireView().findViewById<ScrollView>(ViewIds.scrollCalc)
                    .fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        // The dot goes through the companion helper into appendDecimalPoint, which decides whether
        // the current operand may take it.
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDot).setOnClickListener {
            inputDecimalPoint(this)
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnPercent).setOnClickListener {
            // Percent first collapses any pending expression, then divides by 100 only if the
            // whole text parses as a number. Example: "2+3" becomes "5.0" and then "0.05"; text
            // that still holds an operator after a failed evaluation is left as is.
            if (requireView().findViewById<TextView>(ViewIds.tvCalc).length() > 0) {
                evaluate(this)
                requireView().findViewById<TextView>(ViewIds.tvCalc).text.toString().toFloatOrNull()?.let {
                    requireView().findViewById<TextView>(ViewIds.tvCalc).text = (it / 100F).toString()
                }
            }
        }
        // Operator buttons first evaluate any pending expression, then append the operator
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnDivide).setOnClickListener {
            // The length check keeps an operator from being the first character. Evaluating before
            // appending turns "2+3" into "5.0", so the new operator starts a fresh two-operand
            // expression.
            if (requireView().findViewById<TextView>(ViewIds.tvCalc).length() > 0) {
                evaluate(this)
                requireView().findViewById<TextView>(ViewIds.tvCalc).append("÷")
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnMultiply).setOnClickListener {
            if (requireView().findViewById<TextView>(ViewIds.tvCalc).length() > 0) {
                evaluate(this)
                requireView().findViewById<TextView>(ViewIds.tvCalc).append("×")
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnMinus).setOnClickListener {
            if (requireView().findViewById<TextView>(ViewIds.tvCalc).length() > 0) {
                evaluate(this)
                // Appending to a negative result gives e.g. "-8.0-", which computeResult later
                // splits at its last "-", so the negative result still works as the left operand.
                requireView().findViewById<TextView>(ViewIds.tvCalc).append("-")
            }
        }
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnPlus).setOnClickListener {
            if (requireView().findViewById<TextView>(ViewIds.tvCalc).length() > 0) {
                evaluate(this)
                requireView().findViewById<TextView>(ViewIds.tvCalc).append("+")
            }
        }
        // Equals calls showAd from AdFragment through the companion helper; computeResult is not
        // called here directly.
        requireView().findViewById<QMUIAlphaTextView>(ViewIds.btnEquals).setOnClickListener {
            showAdThenEvaluate(this)
        }
    }

    /**
     * The companion helpers only forward to private members of the given fragment instance. The
     * listeners and onFirstShow reach computeResult, appendDecimalPoint and showAd through them.
     */
    companion object {
        private fun evaluate(frament: CalcuFrament) {
            frament.computeResult()
        }

        private fun inputDecimalPoint(frament: CalcuFrament) {
            frament.appendDecimalPoint()
        }

        private fun showAdThenEvaluate(frament: CalcuFrament) {
            frament.showAd()
        }
    }

    // Appends "." to the current operand unless it already has one
    private fun appendDecimalPoint() {
        var input: String
        // An empty display gets "0." so a dot never stands alone at the start of the text.
        if (requireView().findViewById<TextView>(ViewIds.tvCalc).length() == 0) {
            requireView().findViewById<TextView>(ViewIds.tvCalc).text = "0."
        } else {
            try {
                input = requireView().findViewById<TextView>(ViewIds.tvCalc).text.toString()
                // Branch order matches computeResult, so the operand checked is the one that would
                // be parsed. Example: "12÷3" has the right piece "3" with no dot and becomes
                // "12÷3.", while "12÷3.5" is left unchanged.
                if (input.contains("÷")) {
                    // Text that starts with the operator is left alone; computeResult would only
                    // strip that operator.
                    if (input.startsWith("÷"))
                        return
                    if (input.split("÷")[1].contains("."))
                        return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                } else if (input.contains("×")) {
                    if (input.startsWith("×"))
                        return
                    if (input.split("×")[1].contains("."))
                        return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                } else if (input.lastIndexOf("-") > 0) {
                    // Only the piece after the last "-" is checked, so "-1.5-2" may still take a
                    // dot and becomes "-1.5-2.".
                    if (input.substringAfterLast("-").contains("."))
                        return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                } else if (input.contains("+")) {
                    if (input.startsWith("+"))
                        return
                    if (input.split("+")[1].contains("."))
                        return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                } else {
                    // With no operator, text such as "-1.5" or "12" is one operand and takes a dot
                    // only if it has none yet.
                    if (input.contains("."))
                        return
                    requireView().findViewById<TextView>(ViewIds.tvCalc).append(".")
                }
            } catch (e: Exception) {
                // Failures here are also reported through showMessage in tvError, without changing
                // the display.
                showMessage(requireView().findViewById<TextView>(ViewIds.tvError), "操作异常")
            }
        }
    }

    override fun initData() {
        // Listeners are attached here. They call requireView, which throws when no view exists, so
        // this must run after the view is created.
        setClickListeners()
    }

    override fun getLayoutId(): Int {
        // Layout resource returned to the base class.
        return R.layout.fragment_calcu
    }

    /**
     * No view setup is done here; all binding happens in initData.
     */
    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstShow() {
        super.onFirstShow()
        // On first display, posting to tvError's queue defers computeResult until after the
        // current main-thread work, then evaluates whatever text the display already holds.
        requireView().findViewById<TextView>(ViewIds.tvError).post {
            evaluate(this)
        }
    }

}
