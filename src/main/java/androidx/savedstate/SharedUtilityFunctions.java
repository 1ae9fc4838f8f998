/*
 * Static helpers that build strings with StringBuilder, assemble Compose vector paths and sized
 * spacers, fill maps, build billing results and proto field descriptors, and forward to calls on
 * other libraries' classes. The class has no fields and its methods do not call one another, so
 * each works only on its arguments. Several of them change the builder, map, path or composer they
 * are handed, so what a caller sees afterwards depends on the order in which it calls them.
 */
package androidx.savedstate;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;
import androidx.room.util.TableInfo;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.cast.zzwu;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.play_billing.zzfc;
import com.google.android.gms.measurement.internal.zzic;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.KotlinNothingValueException;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.jce.provider.symmetric.AESMappings;

public abstract class SharedUtilityFunctions {

    /**
     * String concatenation calls the identifier's toString, and a null oid gives the text "null"
     * rather than an exception.
     */
    public static String concatObjectIdentifier(
            DERObjectIdentifier oid, String label) {
        return oid + label;
    }

    /**
     * Booleans are appended as the text "true" or "false"; the caller's builder is changed in
     * place and nothing is returned.
     */
    public static void appendBooleans(StringBuilder stringBuilder,
                                      boolean firstBool, String separator, boolean secondBool, String trailer) {
        stringBuilder.append(firstBool);
        stringBuilder.append(separator);
        stringBuilder.append(secondBool);
        stringBuilder.append(trailer);
    }

    public static void logInfoMessage(zzic instance, String msg) {
        instance.zzaV().zzb().zza(msg);
    }

    /**
     * The int comes right after part1, not last: value 5 with parts "a", "b", "c", "d" gives
     * "a5bcd".
     */
    public static StringBuilder buildStringBuilder(int value, String part1,
                                                   String part2, String part3, String part4) {
        return new StringBuilder(part1)
                .append(value).append(part2).append(part3).append(part4);
    }

    /**
     * The returned set is new and empty and has no link to the map, which keeps the column under
     * key and replaces any earlier entry for that key.
     */
    public static LinkedHashSet putColumnAndCreateSet(
            LinkedHashMap map,
            String key,
            TableInfo.Column column) {
        map.put(key, column);
        return new LinkedHashSet();
    }

    /**
     * The tag is wrapped in an AtProtobuf property and attached to the given builder, which is
     * then built, so the builder itself also carries the tag afterwards.
     */
    public static FieldDescriptor withProtoTag(int value,
                                               FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder()
                .tag(value)
                .build()).build();
    }

    /**
     * Changes the caller's builder and returns its whole content, not just the two appended
     * pieces.
     */
    public static String appendIntAndChar(StringBuilder sb, int count, char ch) {
        sb.append(count);
        sb.append(ch);
        return sb.toString();
    }

    public static void addSpacer (float size, int changedFlag, Composer composer,
                                  Modifier.Companion modifier) {
        // The float is taken as a Dp, so size 8 gives an 8 dp square that is passed to Spacer
        // along with the caller's changed flags.
        Modifier sized = SizeKt.size_3ABfNKs(modifier,
                Dp.constructor_impl(size));
        SpacerKt.Spacer(sized, composer, changedFlag);
    }

    /**
     * The map key is the entire content of sb after the identifier is appended, so any text
     * already in sb becomes part of the key; sb stays changed and a fresh builder seeded with
     * before is returned.
     */
    public static StringBuilder putObjectIdentifierMapping(StringBuilder sb,
                                                           DERObjectIdentifier oid, AESMappings mappings, String keyPrefix,
                                                           String before) {
        sb.append(oid);
        String key = sb.toString();
        mappings.put(key, keyPrefix);
        return new StringBuilder(before);
    }

    public static int computeVarintSize(int value1, int value2, int value3) {
        return zzwu.zzz(value1) + value2 + value3;
    }

    /**
     * The element returned is read at count; index goes only to the zzh.zza call, which runs
     * before the read.
     */
    public static Object getCheckedListItem(zzbk entry, int index, List list, int count) {
        zzh.zza(entry.name(), index, list);
        Object item = list.get(count);
        return item;
    }

    /**
     * The char goes last: ('!', "ab", "cd") gives "abcd!".
     */
    public static String concatWithChar(char ch, String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(ch);
        return sb.toString();
    }

    public static int computeFourFieldSize(int value0, int value1,
                                           int value2, int value3) {
        return zzfc.zzy(value0) + value1 + value2 + value3;
    }

    public static PathBuilder buildLinePath(float startX, float startY,
                                            float endX, float endY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineTo(endX, endY);
        return builder;
    }

    public static void logErrorMessage(zzic instance, String msg) {
        instance.zzaV().zze().zza(msg);
    }

    public static int computeLongFieldSize(int value1, int value2, int value3) {
        return zzlm.zzz(value1) + value2 + value3;
    }

    /**
     * The vertical step is measured from (x, y), and close then joins back to the point of the
     * last moveTo; from a start at (0,0), x=4, y=0, relY=3 draws to (4,0), then (4,3), then back
     * to (0,0).
     */
    public static void closeVerticalPath(PathBuilder builder, float x, float y,
                                         float relY) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(relY);
        builder.close();
    }

    public static BillingResult buildBillingResult(int responseCode,
                                                   String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        BillingResult result = builder.build();
        return result;
    }

    /**
     * The exception is created only if the reader call returns normally, so a caller can write
     * throw keyOrValueNotFound(key) to end a branch.
     */
    public static KotlinNothingValueException keyOrValueNotFound(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new KotlinNothingValueException();
    }

    /**
     * Both offsets add up from the current point: starting at (1,1), offsets (2,0) then (0,2)
     * reach (3,1) and (3,3) before close; the result is every node the builder holds, not only
     * these three.
     */
    public static List closeRelativeLinePath(PathBuilder builder, float x1, float y1,
                                             float x2, float y2) {
        builder.lineToRelative(x1, y1);
        builder.lineToRelative(x2, y2);
        builder.close();
        return builder.getNodes();
    }

    public static String concatTableInfos(String prefix, TableInfo a,
                                          String middle, TableInfo b) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(middle);
        sb.append(b);
        return sb.toString();
    }

    public static String concatIOException(String prefix, IOException e) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(e);
        return sb.toString();
    }

    public static String concatException(String prefix, Exception e) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(e);
        return sb.toString();
    }

    /**
     * Unlike closeRelativeLinePath, both points are absolute coordinates.
     */
    public static List closeLinePath(PathBuilder builder, float x1, float y1,
                                     float x2, float y2) {
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
        return builder.getNodes();
    }

    public static String concatStringBuilder(String prefix, StringBuilder sb) {
        StringBuilder result = new StringBuilder(prefix);
        // The cast picks the Object overload of append, which adds the builder's toString text.
        result.append((Object) sb);
        return result.toString();
    }

    /**
     * The end point is start plus offset: start (2,3) with offset (1,-1) ends at (3,2).
     */
    public static PathBuilder buildRelativeLinePath(float startX, float startY,
                                                    float relX, float relY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineToRelative(relX, relY);
        return builder;
    }

    public static String concatList(String prefix, List list, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static int computeFieldSize(int value1, int value2, int value3) {
        return zzfc.zzy(value1) + value2 + value3;
    }

    public static String concatBoolean(String prefix, boolean flag, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(flag);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * endNode must follow Spacer on the same composer; the value returned is only whether tracing
     * is running, not a result of the spacer.
     */
    public static boolean addSpacerWithTrace(float size, int changedFlag,
                                             Composer composer, Modifier.Companion modifier) {
        Modifier sized = SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(size));
        SpacerKt.Spacer(sized, composer, changedFlag);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

}
