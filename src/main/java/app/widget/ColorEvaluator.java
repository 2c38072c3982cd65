/*
 * Animates between two #RRGGBB strings by moving one colour channel at a time, spreading the total
 * channel distance over the animation fraction. The running channel values live in fields and
 * carry over between evaluate calls.
 */
package app.widget;

import android.animation.TypeEvaluator;

public final class ColorEvaluator implements TypeEvaluator {
    /**
     * -1 marks a channel not yet seen; the first evaluate fills it from the start colour.
     */
    public int startRed = -1;
    public int startGreen = -1;
    public int startBlue = -1;

    /**
     * Pads one-digit hex to two, so 5 becomes 05.
     */
    public static String toHex(int value) {
        String hex = Integer.toHexString(value);
        return hex.length() == 1 ? "0" + hex : hex;
    }

    /**
     * Position along the whole span is fraction times rgbStep; subtracting offsetStep gives this
     * channel's share of it.
     */
    public static int stepChannel(int startA, int endA, int rgbStep, int offsetStep, float fraction) {
        int next;
        if (startA > endA) {
            // Decrease towards endA, shifted by the offset
            next = (int) (startA - (fraction * rgbStep - offsetStep));
            if (next < endA) return endA;
        } else {
            // Increase towards endA, shifted by the offset
            next = (int) (fraction * rgbStep - offsetStep + startA);
            if (next > endA) return endA;
        }
        return next;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        String start = (String) startValue;
        String end = (String) endValue;

        int startRedTemp = Integer.parseInt(start.substring(1, 3), 16);
        int startGreenTemp = Integer.parseInt(start.substring(3, 5), 16);
        int startBlueTemp = Integer.parseInt(start.substring(5, 7), 16);

        int endRed = Integer.parseInt(end.substring(1, 3), 16);
        int endGreen = Integer.parseInt(end.substring(3, 5), 16);
        int endBlue = Integer.parseInt(end.substring(5, 7), 16);

        if (startRed == -1) startRed = startRedTemp;
        if (startGreen == -1) startGreen = startGreenTemp;
        if (startBlue == -1) startBlue = startBlueTemp;

        int diffRed = Math.abs(startRedTemp - endRed);
        int diffGreen = Math.abs(startGreenTemp - endGreen);
        int diffBlue = Math.abs(startBlueTemp - endBlue);

        int redPlusGreen = diffRed + diffGreen;
        // rgbStep is the summed distance; each channel's offset is the distance of the channels
        // before it.
        int rgbStep = diffBlue + redPlusGreen;

        // Channels change one after another: red first, then green, then blue
        if (startRed != endRed) {
            // Example: #000000 to #0a1400 gives rgbStep 30; fraction 0.2 sets red to 6, 0.5 clamps
            // red at 10, then 0.6 sets green to 18 - 10 = 8.
            startRed = stepChannel(startRedTemp, endRed, rgbStep, 0, fraction);
        } else if (startGreen != endGreen) {
            startGreen = stepChannel(startGreenTemp, endGreen, rgbStep, diffRed, fraction);
        } else if (startBlue != endBlue) {
            startBlue = stepChannel(startBlueTemp, endBlue, rgbStep, redPlusGreen, fraction);
        }

        return "#" + toHex(startRed) + toHex(startGreen) + toHex(startBlue);
    }
}
