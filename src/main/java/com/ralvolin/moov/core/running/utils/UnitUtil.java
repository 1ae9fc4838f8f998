/*
 * Turns a bpm into display text for a unit code. Code 1 gives a pace written as minutes'seconds",
 * code 2 gives a decimal speed, and any other code gives the bpm itself. The same codes also
 * select a string resource in getUnit and a key string in getKey. All three methods treat codes
 * other than 1 and 2 as the default case.
 */
package com.ralvolin.moov.core.running.utils;

import com.ralvolin.moov.R;

public class UnitUtil {

    /**
     * Only multiples of 5 from 90 to 190 have table entries. Any other bpm, or any other unit
     * code, returns the bpm digits unchanged; for example, 142 returns "142".
     */
    public static String getValue(int unit, int bpm) {

        // The fallback value. Both inner switches lack a default branch, so unmatched bpm values
        // keep this.
        String value = "" + bpm;
        switch (unit) {
            case 1:
                // Each 5 bpm step down adds 15 seconds to the pace: pace = 5'00" + (190 − bpm) / 5
                // × 15s. For bpm 150 that is 8 steps, or 120s, giving 7'00".
                switch (bpm) {
                    case 190:
                        value = "5'00\"";
                        break;
                    case 185:
                        value = "5'15\"";
                        break;
                    case 180:
                        value = "5'30\"";
                        break;
                    case 175:
                        value = "5'45\"";
                        break;
                    case 170:
                        value = "6'00\"";
                        break;
                    case 165:
                        value = "6'15\"";
                        break;
                    case 160:
                        value = "6'30\"";
                        break;
                    case 155:
                        value = "6'45\"";
                        break;
                    case 150:
                        value = "7'00\"";
                        break;
                    case 145:
                        value = "7'15\"";
                        break;
                    case 140:
                        value = "7'30\"";
                        break;
                    case 135:
                        value = "7'45\"";
                        break;
                    case 130:
                        value = "8'00\"";
                        break;
                    case 125:
                        value = "8'15\"";
                        break;
                    case 120:
                        value = "8'30\"";
                        break;
                    case 115:
                        value = "8'45\"";
                        break;
                    case 110:
                        value = "9'00\"";
                        break;
                    case 105:
                        value = "9'15\"";
                        break;
                    case 100:
                        value = "9'30\"";
                        break;
                    case 95:
                        value = "9'45\"";
                        break;
                    case 90:
                        value = "10'00\"";
                        break;
                }
                // Without this break, code 1 would fall through into case 2 and replace the pace
                // with the speed text for every listed bpm.
                break;

            case 2:
                // Speed = 6.0 + (bpm − 90) / 5 × 0.25. For bpm 150 that is 6.0 + 12 × 0.25 = 9.0,
                // and 190 gives 11.0.
                switch (bpm) {
                    case 190:
                        value = "11.0";
                        break;
                    case 185:
                        value = "10.75";
                        break;
                    case 180:
                        value = "10.5";
                        break;
                    case 175:
                        value = "10.25";
                        break;
                    case 170:
                        value = "10.0";
                        break;
                    case 165:
                        value = "9.75";
                        break;
                    case 160:
                        value = "9.5";
                        break;
                    case 155:
                        value = "9.25";
                        break;
                    case 150:
                        value = "9.0";
                        break;
                    case 145:
                        value = "8.75";
                        break;
                    case 140:
                        value = "8.5";
                        break;
                    case 135:
                        value = "8.25";
                        break;
                    case 130:
                        value = "8.0";
                        break;
                    case 125:
                        value = "7.75";
                        break;
                    case 120:
                        value = "7.5";
                        break;
                    case 115:
                        value = "7.25";
                        break;
                    case 110:
                        value = "7.0";
                        break;
                    case 105:
                        value = "6.75";
                        break;
                    case 100:
                        value = "6.5";
                        break;
                    case 95:
                        value = "6.25";
                        break;
                    case 90:
                        value = "6.0";
                        break;
                }
                break;
        }

        return value;
    }

    /**
     * Returns a string resource id for the unit label. Codes other than 1 and 2 get the unit_1
     * resource, the same default case in which getValue shows plain bpm.
     */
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
     * Codes other than 1 and 2 fall out of the switch and get "default".
     */
    public static String getKey(int unit) {
        switch (unit) {
            case 1:
                return "minPerKm";
            case 2:
                return "kmPerHour";
        }
        return "default";
    }
}
