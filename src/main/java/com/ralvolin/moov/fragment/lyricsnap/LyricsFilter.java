/*
 * Turns a Bitmap into a filtered copy by building a GPUImage filter chain for one of twelve styles
 * and rendering it. applyFilter maps an int style code to one of the per-style methods. Each
 * method creates its filters, adds them to a GPUImageFilterGroup in the order they must run, and
 * hands the group to a fresh GPUImage. Several styles also blend in a bundled image resource,
 * which is loaded by getBitmap, faded by setAlpha and scaled to the input's size. All methods
 * share the static application Context, so it must be available before this class is first used.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.ralvolin.moov.App;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public class LyricsFilter {
    /**
     * Read once, when the class loads. Every GPUImage and every resource decode here uses it, so
     * the App instance has to exist by then.
     */
    private static Context ctx = App.Companion.instance();

    /**
     * Style codes accepted by applyFilter; any other value, including 0, gives a null result
     * there.
     */
    public final static int VIVID = 1;
    public final static int MONO = 2;
    public final static int COOL = 3;
    public final static int LOMO = 4;
    public final static int VINTAGE = 5;
    public final static int XPRO = 6;
    public final static int FADE = 7;
    public final static int DREAM = 8;
    public final static int DUSK = 9;
    public final static int YEAR80 = 10;
    public final static int PROCESS = 11;
    public final static int NATURAL = 12;

    /**
     * Holds only static helpers, so instances are blocked.
     */
    private LyricsFilter() {
    }

    /**
     * Returns null for a null image and for an unknown code instead of throwing, so callers must
     * handle null; for example, type 4 routes to applyFilterLomo while type 13 falls to default.
     */
    public static Bitmap applyFilter(int type, Bitmap image) {
        if (image == null) {
            return null;
        }
        switch (type) {
            case VIVID:
                return applyFilterVivid(image);
            case MONO:
                return applyFilterMono(image);
            case COOL:
                return applyFilterCool(image);
            case LOMO:
                return applyFilterLomo(image);
            case VINTAGE:
                return applyFilterVintage(image);
            case XPRO:
                return applyFilterXPRO(image);
            case FADE:
                return applyFilterFade(image);
            case DREAM:
                return applyFilterDream(image);
            case DUSK:
                return applyFilterDusk(image);
            case YEAR80:
                return applyFilter80(image);
            case PROCESS:
                return applyFilterProcess(image);
            case NATURAL:
                return applyFilterNatural(image);
            default:
                return null;
        }
    }

    /**
     * Runs saturation, then brightness, then contrast. The order matters because brightness is
     * added before contrast stretches values around mid-gray: a channel at 0.5 becomes 0.61 after
     * the 0.11 brightness, then 0.72 after contrast 2.0, since contrast maps x to (x - 0.5) * 2 +
     * 0.5.
     */
    public static Bitmap applyFilterVivid(Bitmap image) {
        GPUImageFilter saturation = new GPUImageSaturationFilter();
        ((GPUImageSaturationFilter) saturation).setSaturation(1.06f);

        GPUImageFilter brightness = new GPUImageBrightnessFilter();
        ((GPUImageBrightnessFilter) brightness).setBrightness(0.11f);

        GPUImageFilter constrast = new GPUImageContrastFilter();
        ((GPUImageContrastFilter) constrast).setContrast(2.0f);

        // The group feeds each filter's output into the next filter, in the order they were added.
        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(saturation);
        filters.addFilter(brightness);
        filters.addFilter(constrast);

        // A new GPUImage per call keeps the styles independent; getBitmapWithFilterApplied renders
        // the chain on the set image and returns the result.
        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Saturation 0 mixes every pixel fully to its luminance, giving grayscale, before the small
     * brightness and contrast lift. The vignette is centred on the (0, 0) texture corner with
     * start 0 and end 4. No pixel is farther than about 1.41 from that corner, so the library's
     * smoothstep(0, 4, distance) stays below roughly 0.29, and the darkening is a gentle gradient
     * across the frame rather than an edge.
     */
    public static Bitmap applyFilterMono(Bitmap image) {
        GPUImageFilter saturation = new GPUImageSaturationFilter();
        ((GPUImageSaturationFilter) saturation).setSaturation(0f);

        GPUImageFilter brightness = new GPUImageBrightnessFilter();
        ((GPUImageBrightnessFilter) brightness).setBrightness(0.05f);

        GPUImageFilter constrast = new GPUImageContrastFilter();
        ((GPUImageContrastFilter) constrast).setContrast(1.1f);

        GPUImageFilter vignette = new GPUImageVignetteFilter();
        ((GPUImageVignetteFilter) vignette).setVignetteCenter(new PointF(0f, 0f));
        ((GPUImageVignetteFilter) vignette).setVignetteStart(0f);
        ((GPUImageVignetteFilter) vignette).setVignetteEnd(4f);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(saturation);
        filters.addFilter(brightness);
        filters.addFilter(constrast);
        filters.addFilter(vignette);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Blends the faded overlay first, then cuts saturation to 0.6 and lifts brightness; contrast
     * 1.0 maps every value to itself, so that last step leaves the picture as it is.
     */
    public static Bitmap applyFilterCool(Bitmap image) {
        // The overlay is scaled to these dimensions so the blend texture covers the image one to
        // one.
        int width = image.getWidth();
        int height = image.getHeight();

        // This overlay is faded to alpha 179 of 255, about 70 percent.
        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231599), 179), width, height, true);
        GPUImageFilter mOverlay = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilter saturation = new GPUImageSaturationFilter();
        ((GPUImageSaturationFilter) saturation).setSaturation(0.6f);

        GPUImageFilter brightness = new GPUImageBrightnessFilter();
        ((GPUImageBrightnessFilter) brightness).setBrightness(0.06f);

        GPUImageFilter constrast = new GPUImageContrastFilter();
        ((GPUImageContrastFilter) constrast).setContrast(1.0f);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(mOverlay);
        filters.addFilter(saturation);
        filters.addFilter(brightness);
        filters.addFilter(constrast);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Desaturates to grayscale, raises contrast to 1.6 and exposure by 0.2 (a factor of 2^0.2,
     * about 1.15), then blends the overlay last so its texture sits on top of the already toned
     * image. The overlay is faded to 51 of 255, which is 20 percent.
     */
    public static Bitmap applyFilterLomo(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231605), 51), width, height, true);

        GPUImageFilter saturation = new GPUImageSaturationFilter();
        ((GPUImageSaturationFilter) saturation).setSaturation(0f);

        GPUImageFilter brightness = new GPUImageBrightnessFilter();
        ((GPUImageBrightnessFilter) brightness).setBrightness(0.01f);

        GPUImageFilter constrast = new GPUImageContrastFilter();
        ((GPUImageContrastFilter) constrast).setContrast(1.6f);

        GPUImageFilter exposure = new GPUImageExposureFilter();
        ((GPUImageExposureFilter) exposure).setExposure(0.2f);

        GPUImageFilter mOverlay = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(saturation);
        filters.addFilter(brightness);
        filters.addFilter(constrast);
        filters.addFilter(exposure);
        filters.addFilter(mOverlay);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Applies a slight exposure boost, then two overlay blends in turn, each with its resource
     * faded to 77 of 255, about 30 percent; the second blend acts on the result of the first.
     */
    public static Bitmap applyFilterVintage(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231607), 77), width, height, true);
        Bitmap overlay2 = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231606), 77), width, height, true);
        GPUImageFilter exposure = new GPUImageExposureFilter();
        ((GPUImageExposureFilter) exposure).setExposure(0.05f);

        GPUImageFilter mOverlay = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilter mOverlay2 = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay2).setBitmap(overlay2);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(exposure);
        filters.addFilter(mOverlay);
        filters.addFilter(mOverlay2);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Places the tonal filters between two overlays. The first overlay, at 51 of 255, is blended
     * into the raw image; the second, at 71 of 255, is blended after saturation 1.12, brightness,
     * contrast 1.5 and exposure have been applied.
     */
    public static Bitmap applyFilterXPRO(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231609), 51), width, height, true);
        Bitmap overlay2 = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231608), 71), width, height, true);

        GPUImageFilter mOverlay = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilter saturation = new GPUImageSaturationFilter();
        ((GPUImageSaturationFilter) saturation).setSaturation(1.12f);

        GPUImageFilter brightness = new GPUImageBrightnessFilter();
        ((GPUImageBrightnessFilter) brightness).setBrightness(0.05f);

        GPUImageFilter constrast = new GPUImageContrastFilter();
        ((GPUImageContrastFilter) constrast).setContrast(1.5f);

        GPUImageFilter exposure = new GPUImageExposureFilter();
        ((GPUImageExposureFilter) exposure).setExposure(0.2f);

        GPUImageFilter mOverlay2 = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay2).setBitmap(overlay2);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(mOverlay);
        filters.addFilter(saturation);
        filters.addFilter(brightness);
        filters.addFilter(constrast);
        filters.addFilter(exposure);
        filters.addFilter(mOverlay2);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Combines an overlay blend at 64 of 255 with a difference blend against a second resource at
     * 25 of 255, and uses no tonal filters.
     */
    public static Bitmap applyFilterFade(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231600), 64), width, height, true);
        Bitmap overlay2 = setAlpha(getBitmap(2131231610), 25);

        GPUImageFilter mOverlay = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilter mOverlay2 = new GPUImageDifferenceBlendFilter();
        ((GPUImageDifferenceBlendFilter) mOverlay2).setBitmap(overlay2);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(mOverlay);
        filters.addFilter(mOverlay2);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Multiplies in the first resource at 183 of 255 and lays the second over it with a normal
     * blend at 31 of 255. It then nudges saturation, brightness and contrast just off neutral and
     * ends with a channel matrix.
     */
    public static Bitmap applyFilterDream(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231601), 183), width, height, true);
        Bitmap overlay2 = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231611), 31), width, height, true);

        GPUImageFilter mOverlay = new GPUImageMultiplyBlendFilter();
        ((GPUImageMultiplyBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilter mOverlay2 = new GPUImageNormalBlendFilter();
        ((GPUImageNormalBlendFilter) mOverlay2).setBitmap(overlay2);

        GPUImageFilter saturation = new GPUImageSaturationFilter();
        ((GPUImageSaturationFilter) saturation).setSaturation(1.01f);

        GPUImageFilter brightness = new GPUImageBrightnessFilter();
        ((GPUImageBrightnessFilter) brightness).setBrightness(0.0163f);

        GPUImageFilter constrast = new GPUImageContrastFilter();
        ((GPUImageContrastFilter) constrast).setContrast(1.0193f);

        // The matrix has only diagonal terms, so it scales red by 1.13, green by 0.97 and blue by
        // 0.87: a mid-gray (0.5, 0.5, 0.5) becomes about (0.565, 0.485, 0.435), a warmer tone.
        GPUImageFilter mChannel = new GPUImageColorMatrixFilter();
        ((GPUImageColorMatrixFilter) mChannel).setColorMatrix(new float[]{
                1.13f, 0f, 0f, 0f,
                0f, 0.97f, 0f, 0f,
                0f, 0f, 0.87f, 0f,
                0f, 0f, 0f, 1f
        });

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(mOverlay);
        filters.addFilter(mOverlay2);
        filters.addFilter(saturation);
        filters.addFilter(brightness);
        filters.addFilter(constrast);
        filters.addFilter(mChannel);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Applies an overlay blend of one resource at 28 of 255, then a multiply blend of a second at
     * 20 of 255, with no further tonal filters.
     */
    public static Bitmap applyFilterDusk(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231602), 28), width, height, true);
        Bitmap overlay2 = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231603), 20), width, height, true);

        GPUImageFilter mOverlay = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilter mOverlay2 = new GPUImageMultiplyBlendFilter();
        ((GPUImageMultiplyBlendFilter) mOverlay2).setBitmap(overlay2);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(mOverlay);
        filters.addFilter(mOverlay2);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Starts from the same chain as applyFilterDusk, with the same two resources and alphas. It
     * then lowers saturation to 0.87, adds 0.094 brightness and 1.196 contrast, and finishes with
     * a channel matrix.
     */
    public static Bitmap applyFilter80(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231602), 28), width, height, true);
        Bitmap overlay2 = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231603), 20), width, height, true);

        GPUImageFilter mOverlay = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilter mOverlay2 = new GPUImageMultiplyBlendFilter();
        ((GPUImageMultiplyBlendFilter) mOverlay2).setBitmap(overlay2);

        GPUImageFilter saturation = new GPUImageSaturationFilter();
        ((GPUImageSaturationFilter) saturation).setSaturation(0.87f);

        GPUImageFilter brightness = new GPUImageBrightnessFilter();
        ((GPUImageBrightnessFilter) brightness).setBrightness(0.094f);

        GPUImageFilter constrast = new GPUImageContrastFilter();
        ((GPUImageContrastFilter) constrast).setContrast(1.196f);

        // Diagonal terms lift red by 1.058 and blue by 1.116, and green stays at 1. The 0.08 and
        // 0.021 entries add that much of the alpha channel to red and blue. An opaque mid-gray 0.5
        // ends with red about 0.609, green 0.5 and blue about 0.579.
        GPUImageFilter mChannel = new GPUImageColorMatrixFilter();
        ((GPUImageColorMatrixFilter) mChannel).setColorMatrix(new float[]{
                1.058f, 0f, 0f, 0.08f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1.116f, 0.021f,
                0f, 0f, 0f, 1f
        });

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(mOverlay);
        filters.addFilter(mOverlay2);
        filters.addFilter(saturation);
        filters.addFilter(brightness);
        filters.addFilter(constrast);
        filters.addFilter(mChannel);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Applies gamma, then exposure, then saturation, then a tone curve, with no overlay resources.
     * A channel at 0.5 becomes about 0.41 after gamma 1.3 (0.5^1.3). It then becomes about 0.79
     * after exposure 0.95, which multiplies by 2^0.95, about 1.93.
     */
    public static Bitmap applyFilterProcess(Bitmap image) {
        GPUImageFilter gamma = new GPUImageGammaFilter();
        ((GPUImageGammaFilter) gamma).setGamma(1.3f);

        GPUImageFilter exposure = new GPUImageExposureFilter();
        ((GPUImageExposureFilter) exposure).setExposure(0.95f);

        GPUImageFilter saturation = new GPUImageSaturationFilter();
        ((GPUImageSaturationFilter) saturation).setSaturation(0.65f);

        GPUImageFilter mCurve = new GPUImageToneCurveFilter();
        // Control points pin input 0.05 to 0, 0.5 to 0.5 and 0.9 to 1. The curve therefore crushes
        // the deepest shadows, clips the top highlights and steepens the range between them.
        PointF[] points = {
                new PointF(0.0f, 0.0f),
                new PointF(0.05f, 0.0f),
                new PointF(0.5f, 0.5f),
                new PointF(0.9f, 1.0f),
                new PointF(1.0f, 1.0f)
        };
        ((GPUImageToneCurveFilter) mCurve).setRgbCompositeControlPoints(points);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(gamma);
        filters.addFilter(exposure);
        filters.addFilter(saturation);
        filters.addFilter(mCurve);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * Blends one resource at 102 of 255, 40 percent, then brightens with exposure 0.1, a factor of
     * about 1.07.
     */
    public static Bitmap applyFilterNatural(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap overlay = Bitmap.createScaledBitmap(setAlpha(getBitmap(2131231604), 102), width, height, true);

        GPUImageFilter mOverlay = new GPUImageOverlayBlendFilter();
        ((GPUImageOverlayBlendFilter) mOverlay).setBitmap(overlay);

        GPUImageFilter exposure = new GPUImageExposureFilter();
        ((GPUImageExposureFilter) exposure).setExposure(0.1f);

        GPUImageFilterGroup filters = new GPUImageFilterGroup();
        filters.addFilter(mOverlay);
        filters.addFilter(exposure);

        GPUImage mGPUImage = new GPUImage(ctx);
        mGPUImage.setImage(image);
        mGPUImage.setFilter(filters);

        return mGPUImage.getBitmapWithFilterApplied();
    }

    /**
     * BitmapFactory.decodeResource returns null when the resource can't be decoded as an image,
     * and setAlpha would then fail on getWidth.
     */
    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(ctx.getResources(), resId);
    }

    /**
     * Builds a new ARGB_8888 bitmap of the same size in which each pixel's alpha is multiplied by
     * alpha/255, with alpha from 0 to 255; at 51, an opaque pixel ends with alpha 51, or 20
     * percent. The source bitmap is only drawn from.
     */
    public static Bitmap setAlpha(Bitmap bitmap, int alpha) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Starts the output fully transparent, so the only opacity comes from the faded draw
        // below.
        canvas.drawARGB(0, 0, 0, 0);

        Paint paint = new Paint();
        paint.setAlpha(alpha);

        // Drawing at the origin with the alpha paint copies the source pixel for pixel at the same
        // size.
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return output;
    }
}
