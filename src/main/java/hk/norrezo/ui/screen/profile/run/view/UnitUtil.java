/*
 * Maps an int unit code to a chart speed unit label, a string key and a formatted display text for
 * a value. All three methods treat 0 and any unknown code alike, so a code outside 0 to 2 behaves
 * as code 0.
 */
package hk.norrezo.ui.screen.profile.run.view;

import androidx.annotation.StringRes;

import com.ralvolin.moov.R;

public class UnitUtil {

    @StringRes
    public static int getUnit(int value) {
        switch (value) {
            case 1:
                return R.string.run_chart_speed_unit_2;
            case 2:
                return R.string.run_chart_speed_unit_3;
            case 0:
            default:
                return R.string.run_chart_speed_unit_1;
        }
    }

    public static String getKey(int value) {
        switch (value) {
            case 1:
                return "minPerKm";
            case 2:
                return "kmPerHour";
            case 0:
            default:
                return "default";
        }
    }

    /**
     * Only values on the listed tables get formatted text; for example unit 1 with 150 gives
     * 7'00", unit 2 with 150 gives 9.0, while 152, 200 or any value under unit 0 return the plain
     * decimal number.
     */
    public static String getValue(int unit, int value) {
        switch (unit) {
            case 1:
                // Each step of 5 in value moves the text by 15 seconds, from 5'00" at 190 down to
                // 10'00" at 90.
                return switch (value) {
                    case 190 -> "5'00\"";
                    case 185 -> "5'15\"";
                    case 180 -> "5'30\"";
                    case 175 -> "5'45\"";
                    case 170 -> "6'00\"";
                    case 165 -> "6'15\"";
                    case 160 -> "6'30\"";
                    case 155 -> "6'45\"";
                    case 150 -> "7'00\"";
                    case 145 -> "7'15\"";
                    case 140 -> "7'30\"";
                    case 135 -> "7'45\"";
                    case 130 -> "8'00\"";
                    case 125 -> "8'15\"";
                    case 120 -> "8'30\"";
                    case 115 -> "8'45\"";
                    case 110 -> "9'00\"";
                    case 105 -> "9'15\"";
                    case 100 -> "9'30\"";
                    case 95 -> "9'45\"";
                    case 90 -> "10'00\"";
                    default -> "" + value;
                };
            case 2:
                // Each step of 5 in value moves the text by 0.25, from 11.0 at 190 down to 6.0 at
                // 90; whole numbers keep one decimal place.
                return switch (value) {
                    case 190 -> "11.0";
                    case 185 -> "10.75";
                    case 180 -> "10.5";
                    case 175 -> "10.25";
                    case 170 -> "10.0";
                    case 165 -> "9.75";
                    case 160 -> "9.5";
                    case 155 -> "9.25";
                    case 150 -> "9.0";
                    case 145 -> "8.75";
                    case 140 -> "8.5";
                    case 135 -> "8.25";
                    case 130 -> "8.0";
                    case 125 -> "7.75";
                    case 120 -> "7.5";
                    case 115 -> "7.25";
                    case 110 -> "7.0";
                    case 105 -> "6.75";
                    case 100 -> "6.5";
                    case 95 -> "6.25";
                    case 90 -> "6.0";
                    default -> "" + value;
                };
            case 0:
            default:
                return "" + value;
        }
    }

}
