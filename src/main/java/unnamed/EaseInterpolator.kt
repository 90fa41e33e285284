/*
 * Maps animation progress through a scaled cube-root curve centred on 0.5, so motion is fastest at
 * the midpoint; inputs at or below 0 give 0 and inputs above 1 give 1.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator

class EaseInterpolator : AccelerateDecelerateInterpolator() {
    override fun getInterpolation(input: Float): Float {
        var output = 0.0f
        if (input <= 0) {
            output = 0.0f
        } else if (input < 0.5) {
            // Below the midpoint the cube root of the distance to 0.5 is negated and scaled, e.g.
            // input 0.25 gives 0.5 - 0.6312*0.63 ≈ 0.102.
            output = DecimalMath.multiplyDouble(0.6312,DecimalMath.multiplyDouble(-1.0, Math.pow(0.5 - input,DecimalMath.divideDefault(1.0, 3.0)))).toFloat() + 0.5f
        } else if (input == 0.5f) {
            output = 0.5f
        } else if (input > 0.5f && input <= 1.0f) {
            // Mirrors the lower branch, e.g. input 0.75 gives 0.5 + 0.6312*0.63 ≈ 0.898.
            output = DecimalMath.multiplyDouble(0.6312,Math.pow(input - 0.5,DecimalMath.divideDefault(1.0, 3.0))).toFloat() + 0.5f
        } else {
            output = 1.0f
        }

        StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
        val logMsg = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        )) + input + StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        )) + output
        
        return output
    }
}
