/*
 * Maps an integer unit code and an integer speed code to display data for a run chart: a
 * preference-style key, a string resource id for the unit label, and a formatted value string. The
 * three methods agree on the unit codes: 1 and 2 pick their own branches, and every other code
 * takes the shared default branch. They hold no state, so callers can use them in any order.
 */
package hk.norrezo.feature.profile.library.run.view;

import androidx.annotation.StringRes;

import hk.norrezo.feature.profile.R;

public class UnitUtil {

    /**
     * Unit 1 gives "minPerKm", unit 2 gives "kmPerHour", and any other value, including 0 or
     * negative codes, gives "default".
     */
    public static String getKey(int unit) {
        switch (unit) {
            case 1:
                return "minPerKm";
            case 2:
                return "kmPerHour";
            default:
                return "default";
        }
    }

    /**
     * Returns a resource id rather than text, so the caller must resolve it against a Context;
     * codes other than 1 and 2 fall back to run_chart_speed_unit_1.
     */
    @StringRes
    public static int getUnit(int unit) {
        switch (unit) {
            case 1:
                return R.string.run_chart_speed_unit_2;
            case 2:
                return R.string.run_chart_speed_unit_3;
            default:
                return R.string.run_chart_speed_unit_1;
        }
    }

    /**
     * Only speed codes from 90 to 190 in steps of 5 have a fixed string; anything off that grid,
     * such as 92 or 200, is returned as its decimal text, e.g. "92".
     */
    public static String getValue(int unit, int speed) {
        switch (unit) {
            case 1:
                // Each step of 5 subtracts 15 seconds from the string, e.g. 90 gives "10'00\"",
                // 100 gives "9'30\"" and 190 gives "5'00\"". Every inner branch returns, so this
                // case never falls through into case 2.
                switch (speed) {
                    case 90:
                        return "10'00\"";
                    case 95:
                        return "9'45\"";
                    case 100:
                        return "9'30\"";
                    case 105:
                        return "9'15\"";
                    case 110:
                        return "9'00\"";
                    case 115:
                        return "8'45\"";
                    case 120:
                        return "8'30\"";
                    case 125:
                        return "8'15\"";
                    case 130:
                        return "8'00\"";
                    case 135:
                        return "7'45\"";
                    case 140:
                        return "7'30\"";
                    case 145:
                        return "7'15\"";
                    case 150:
                        return "7'00\"";
                    case 155:
                        return "6'45\"";
                    case 160:
                        return "6'30\"";
                    case 165:
                        return "6'15\"";
                    case 170:
                        return "6'00\"";
                    case 175:
                        return "5'45\"";
                    case 180:
                        return "5'30\"";
                    case 185:
                        return "5'15\"";
                    case 190:
                        return "5'00\"";
                    default:
                        return speed + "";
                }
            case 2:
                // Each step of 5 adds 0.25, e.g. 90 gives "6.0", 100 gives "6.5" and 190 gives
                // "11.0". Trailing zeros are not uniform: whole values keep ".0", while quarter
                // values keep two decimals.
                switch (speed) {
                    case 90:
                        return "6.0";
                    case 95:
                        return "6.25";
                    case 100:
                        return "6.5";
                    case 105:
                        return "6.75";
                    case 110:
                        return "7.0";
                    case 115:
                        return "7.25";
                    case 120:
                        return "7.5";
                    case 125:
                        return "7.75";
                    case 130:
                        return "8.0";
                    case 135:
                        return "8.25";
                    case 140:
                        return "8.5";
                    case 145:
                        return "8.75";
                    case 150:
                        return "9.0";
                    case 155:
                        return "9.25";
                    case 160:
                        return "9.5";
                    case 165:
                        return "9.75";
                    case 170:
                        return "10.0";
                    case 175:
                        return "10.25";
                    case 180:
                        return "10.5";
                    case 185:
                        return "10.75";
                    case 190:
                        return "11.0";
                    default:
                        return speed + "";
                }
            // For unit codes without a table, the speed is shown unconverted, e.g. getValue(0,
            // 100) returns "100".
            default:
                return speed + "";
        }
    }
}
