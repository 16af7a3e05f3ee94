/*
 * Keeps one game's settings in public fields and handles construction, copying, comparison and
 * hashing by reflection over KEYS, where each index names a public field. The constructor and
 * copyWith pack their arguments into an array in KEYS order and pass it, with four bit masks, to
 * the private constructor, where every assignment after the one field initializer happens; a set
 * mask bit skips that argument. keysDifferingFrom, equals and hashCode all read through values().
 * A new field needs a public declaration, a KEYS entry and the same position in both argument
 * arrays; a KEYS name without a public field makes every construction throw.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/** One game's stored settings. Setting keys (for overriddenKeys) are the field names. */
public final class PerGameSettings implements Serializable {
    /** The field names in constructor order; 3 to 98 are the settings. */
    static final String[] KEYS = ("gameId gameName filePath renderer gpuDriverType customDriverPath mediatekAngleOpenGl upscaleMultiplier aspectRatio showFps fpsOverlayMode racingMode touchscreenRightStick touchscreenRightStickSensitivity touchHaptics touchHapticsPreset gyroMode gyroSensitivity gyroSmoothing gyroInvertX gyroInvertY gamepadRightStickUpToR2 gamepadRightStickDownToL2 gamepadButtonHaptics pressureModifierAmount autoSaveOnExit autoLoadOnStart enableFastBoot enableInstantVu1 enableMtvu enableFastCdvd enableCheats enableGameFixes enableEeTimingHack eeFpuRoundMode vu0RoundMode vu1RoundMode eeFpuClampingMode vu0ClampingMode vu1ClampingMode hwDownloadMode eeCycleRate eeCycleSkip frameSkip skipDuplicateFrames frameLimitEnabled targetFps ntscFramerate palFramerate textureFiltering trilinearFiltering blendingAccuracy texturePreloading enableFxaa casMode sgsrMode casSharpness tvShader shadeBoostEnabled shadeBoostBrightness shadeBoostContrast shadeBoostSaturation shadeBoostGamma anisotropicFiltering enableHwMipmapping antiBlur deinterlaceMode dithering enableWidescreenPatches enableNoInterlacingPatches cpuSpriteRenderSize cpuSpriteRenderLevel softwareClutRender gpuTargetClutMode skipDrawStart skipDrawEnd autoFlushHardware cpuFramebufferConversion disableDepthConversion disableSafeFeatures disableRenderFixes preloadFrameData disablePartialInvalidation textureInsideRt readTargetsOnClose estimateTextureRegion gpuPaletteConversion halfPixelOffset nativeScaling roundSprite bilinearUpscale textureOffsetX textureOffsetY alignSprite mergeSprite forceEvenSpritePosition nativePaletteDraw touchControlVisualStyle touchControlPressEffect overriddenKeys notes timestamp").split(" ");
    /**
     * KEYS 0 to 2 are the game's identity: equals compares them, and keysDifferingFrom skips them.
     */
    public String gameId, gameName, filePath;
    /**
     * renderer is index 3, the first setting, tested by bit 3 of m0.
     */
    public int renderer, gpuDriverType;
    public String customDriverPath;
    public boolean mediatekAngleOpenGl;
    public float upscaleMultiplier;
    public int aspectRatio;
    public boolean showFps;
    public int fpsOverlayMode;
    public boolean racingMode, touchscreenRightStick;
    public int touchscreenRightStickSensitivity;
    public boolean touchHaptics;
    public int touchHapticsPreset, gyroMode, gyroSensitivity, gyroSmoothing;
    public boolean gyroInvertX, gyroInvertY, gamepadRightStickUpToR2, gamepadRightStickDownToL2;
    public boolean gamepadButtonHaptics;
    public int pressureModifierAmount;
    /**
     * autoSaveOnExit and autoLoadOnStart (25 and 26), and enableFastCdvd (30) on the next line,
     * have no GameSettingsState counterpart.
     */
    public boolean autoSaveOnExit, autoLoadOnStart, enableFastBoot, enableInstantVu1, enableMtvu;
    /**
     * enableCheats (31) is the last bit of m0; enableGameFixes (32) is bit 0 of m1.
     */
    public boolean enableFastCdvd, enableCheats, enableGameFixes, enableEeTimingHack;
    public int eeFpuRoundMode, vu0RoundMode, vu1RoundMode, eeFpuClampingMode, vu0ClampingMode;
    public int vu1ClampingMode, hwDownloadMode, eeCycleRate, eeCycleSkip, frameSkip;
    public boolean skipDuplicateFrames, frameLimitEnabled;
    public int targetFps;
    public float ntscFramerate, palFramerate;
    public int textureFiltering, trilinearFiltering, blendingAccuracy, texturePreloading;
    public boolean enableFxaa;
    public int casMode, sgsrMode, casSharpness, tvShader;
    public boolean shadeBoostEnabled;
    public int shadeBoostBrightness, shadeBoostContrast, shadeBoostSaturation, shadeBoostGamma;
    /**
     * anisotropicFiltering (63) takes bit 31 of m1.
     */
    public int anisotropicFiltering;
    /**
     * enableHwMipmapping (64) is bit 0 of m2.
     */
    public boolean enableHwMipmapping, antiBlur;
    public int deinterlaceMode, dithering;
    public boolean enableWidescreenPatches, enableNoInterlacingPatches;
    public int cpuSpriteRenderSize, cpuSpriteRenderLevel, softwareClutRender, gpuTargetClutMode;
    public int skipDrawStart, skipDrawEnd, autoFlushHardware;
    public boolean cpuFramebufferConversion, disableDepthConversion, disableSafeFeatures, disableRenderFixes;
    public boolean preloadFrameData, disablePartialInvalidation;
    public int textureInsideRt;
    public boolean readTargetsOnClose, estimateTextureRegion, gpuPaletteConversion;
    public int halfPixelOffset, nativeScaling, roundSprite, bilinearUpscale, textureOffsetX, textureOffsetY;
    /**
     * forceEvenSpritePosition (95) is bit 31 of m2, and nativePaletteDraw (96) is bit 0 of m3.
     */
    public boolean alignSprite, mergeSprite, forceEvenSpritePosition, nativePaletteDraw;
    /**
     * Index 97, bit 1 of m3. It has no initializer, so it is null when masked in the constructor,
     * unlike GameSettingsState's DEFAULT.
     */
    public TouchStyle touchControlVisualStyle;
    /**
     * Index 98, bit 2 of m3. The initializer runs before the constructor's loop, so NONE survives
     * only when this bit is set and no source instance is given. An unmasked argument, null
     * included, replaces it.
     */
    public TouchEffect touchControlPressEffect = TouchEffect.NONE;
    /**
     * Index 99, bit 3 of m3. The set is stored by reference as passed, compared by equals, and
     * never itself listed by keysDifferingFrom.
     */
    public Set<String> overriddenKeys;
    /**
     * Index 100, bit 4 of m3; like overriddenKeys, it lies outside the setting range.
     */
    public String notes;
    /**
     * Index 101, bit 5 of m3. Only copyWith and copy can set it; the constructor's value array
     * ends at notes, so there it is always 0.
     */
    public long timestamp;

    /** Bit i % 32 of mask i / 32 set: value i is not taken (the field keeps its default). */
    public PerGameSettings(
            String gameId, String gameName, String filePath, int renderer, int gpuDriverType,
            String customDriverPath, boolean mediatekAngleOpenGl, float upscaleMultiplier, int aspectRatio,
            boolean showFps, int fpsOverlayMode, boolean racingMode, boolean touchscreenRightStick,
            int touchscreenRightStickSensitivity, boolean touchHaptics, int touchHapticsPreset, int gyroMode,
            int gyroSensitivity, int gyroSmoothing, boolean gyroInvertX, boolean gyroInvertY,
            boolean gamepadRightStickUpToR2, boolean gamepadRightStickDownToL2, boolean gamepadButtonHaptics,
            int pressureModifierAmount, boolean autoSaveOnExit, boolean autoLoadOnStart,
            boolean enableFastBoot, boolean enableInstantVu1, boolean enableMtvu, boolean enableFastCdvd,
            boolean enableCheats, boolean enableGameFixes, boolean enableEeTimingHack, int eeFpuRoundMode,
            int vu0RoundMode, int vu1RoundMode, int eeFpuClampingMode, int vu0ClampingMode,
            int vu1ClampingMode, int hwDownloadMode, int eeCycleRate, int eeCycleSkip, int frameSkip,
            boolean skipDuplicateFrames, boolean frameLimitEnabled, int targetFps, float ntscFramerate,
            float palFramerate, int textureFiltering, int trilinearFiltering, int blendingAccuracy,
            int texturePreloading, boolean enableFxaa, int casMode, int sgsrMode, int casSharpness,
            int tvShader, boolean shadeBoostEnabled, int shadeBoostBrightness, int shadeBoostContrast,
            int shadeBoostSaturation, int shadeBoostGamma, int anisotropicFiltering,
            boolean enableHwMipmapping, boolean antiBlur, int deinterlaceMode, int dithering,
            boolean enableWidescreenPatches, boolean enableNoInterlacingPatches, int cpuSpriteRenderSize,
            int cpuSpriteRenderLevel, int softwareClutRender, int gpuTargetClutMode, int skipDrawStart,
            int skipDrawEnd, int autoFlushHardware, boolean cpuFramebufferConversion,
            boolean disableDepthConversion, boolean disableSafeFeatures, boolean disableRenderFixes,
            boolean preloadFrameData, boolean disablePartialInvalidation, int textureInsideRt,
            boolean readTargetsOnClose, boolean estimateTextureRegion, boolean gpuPaletteConversion,
            int halfPixelOffset, int nativeScaling, int roundSprite, int bilinearUpscale, int textureOffsetX,
            int textureOffsetY, boolean alignSprite, boolean mergeSprite, boolean forceEvenSpritePosition,
            boolean nativePaletteDraw, TouchStyle touchControlVisualStyle,
            TouchEffect touchControlPressEffect, Set<String> overriddenKeys, String notes, int m0, int m1,
            int m2, int m3) {
        // Passes 101 values, gameId through notes. timestamp has no slot, so it stays 0 and bit 5
        // of m3 has no effect. With no source instance, a set bit leaves the field at its default:
        // for example, m0 = 1 << 3 leaves renderer at 0, and bit 2 of m3 leaves the press effect
        // at NONE.
        this(null, new Object[] {
            gameId, gameName, filePath, renderer, gpuDriverType, customDriverPath, mediatekAngleOpenGl,
            upscaleMultiplier, aspectRatio, showFps, fpsOverlayMode, racingMode, touchscreenRightStick,
            touchscreenRightStickSensitivity, touchHaptics, touchHapticsPreset, gyroMode, gyroSensitivity,
            gyroSmoothing, gyroInvertX, gyroInvertY, gamepadRightStickUpToR2, gamepadRightStickDownToL2,
            gamepadButtonHaptics, pressureModifierAmount, autoSaveOnExit, autoLoadOnStart, enableFastBoot,
            enableInstantVu1, enableMtvu, enableFastCdvd, enableCheats, enableGameFixes, enableEeTimingHack,
            eeFpuRoundMode, vu0RoundMode, vu1RoundMode, eeFpuClampingMode, vu0ClampingMode, vu1ClampingMode,
            hwDownloadMode, eeCycleRate, eeCycleSkip, frameSkip, skipDuplicateFrames, frameLimitEnabled,
            targetFps, ntscFramerate, palFramerate, textureFiltering, trilinearFiltering, blendingAccuracy,
            texturePreloading, enableFxaa, casMode, sgsrMode, casSharpness, tvShader, shadeBoostEnabled,
            shadeBoostBrightness, shadeBoostContrast, shadeBoostSaturation, shadeBoostGamma,
            anisotropicFiltering, enableHwMipmapping, antiBlur, deinterlaceMode, dithering,
            enableWidescreenPatches, enableNoInterlacingPatches, cpuSpriteRenderSize, cpuSpriteRenderLevel,
            softwareClutRender, gpuTargetClutMode, skipDrawStart, skipDrawEnd, autoFlushHardware,
            cpuFramebufferConversion, disableDepthConversion, disableSafeFeatures, disableRenderFixes,
            preloadFrameData, disablePartialInvalidation, textureInsideRt, readTargetsOnClose,
            estimateTextureRegion, gpuPaletteConversion, halfPixelOffset, nativeScaling, roundSprite,
            bilinearUpscale, textureOffsetX, textureOffsetY, alignSprite, mergeSprite,
            forceEvenSpritePosition, nativePaletteDraw, touchControlVisualStyle, touchControlPressEffect,
            overriddenKeys, notes}, m0, m1, m2, m3);
    }

    /**
     * values[i] goes to field KEYS[i], so values may be shorter than KEYS but not longer. masks
     * needs one int per 32 values: 101 or 102 values use mask indices up to 3, hence four masks.
     */
    private PerGameSettings(PerGameSettings from, Object[] values, int... masks) {
        try {
            for (int i = 0; i < values.length; i++) {
                // getField finds only public fields; a KEYS name without one throws
                // NoSuchFieldException, which is rethrown below.
                Field field = PerGameSettings.class.getField(KEYS[i]);
                // An int shift uses only the low five bits of i, so i = 40 (hwDownloadMode) tests
                // bit 8 of masks[1]. A clear bit stores values[i]; Field.set unboxes it for
                // primitive fields and would reject a null there, which is why copy's all-null
                // array needs every bit set.
                if ((masks[i / 32] >>> i & 1) == 0) {
                    field.set(this, values[i]);
                } else if (from != null) {
                    field.set(this, field.get(from));
                }
            }
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException is checked, so it is wrapped to keep the constructors
            // free of a throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Like the constructor, but a masked value is the receiver's. */
    public static PerGameSettings copyWith(
            PerGameSettings receiver, String gameId, String gameName, String filePath, int renderer,
            int gpuDriverType, String customDriverPath, boolean mediatekAngleOpenGl, float upscaleMultiplier,
            int aspectRatio, boolean showFps, int fpsOverlayMode, boolean racingMode,
            boolean touchscreenRightStick, int touchscreenRightStickSensitivity, boolean touchHaptics,
            int touchHapticsPreset, int gyroMode, int gyroSensitivity, int gyroSmoothing, boolean gyroInvertX,
            boolean gyroInvertY, boolean gamepadRightStickUpToR2, boolean gamepadRightStickDownToL2,
            boolean gamepadButtonHaptics, int pressureModifierAmount, boolean autoSaveOnExit,
            boolean autoLoadOnStart, boolean enableFastBoot, boolean enableInstantVu1, boolean enableMtvu,
            boolean enableFastCdvd, boolean enableCheats, boolean enableGameFixes, boolean enableEeTimingHack,
            int eeFpuRoundMode, int vu0RoundMode, int vu1RoundMode, int eeFpuClampingMode,
            int vu0ClampingMode, int vu1ClampingMode, int hwDownloadMode, int eeCycleRate, int eeCycleSkip,
            int frameSkip, boolean skipDuplicateFrames, boolean frameLimitEnabled, int targetFps,
            float ntscFramerate, float palFramerate, int textureFiltering, int trilinearFiltering,
            int blendingAccuracy, int texturePreloading, boolean enableFxaa, int casMode, int sgsrMode,
            int casSharpness, int tvShader, boolean shadeBoostEnabled, int shadeBoostBrightness,
            int shadeBoostContrast, int shadeBoostSaturation, int shadeBoostGamma, int anisotropicFiltering,
            boolean enableHwMipmapping, boolean antiBlur, int deinterlaceMode, int dithering,
            boolean enableWidescreenPatches, boolean enableNoInterlacingPatches, int cpuSpriteRenderSize,
            int cpuSpriteRenderLevel, int softwareClutRender, int gpuTargetClutMode, int skipDrawStart,
            int skipDrawEnd, int autoFlushHardware, boolean cpuFramebufferConversion,
            boolean disableDepthConversion, boolean disableSafeFeatures, boolean disableRenderFixes,
            boolean preloadFrameData, boolean disablePartialInvalidation, int textureInsideRt,
            boolean readTargetsOnClose, boolean estimateTextureRegion, boolean gpuPaletteConversion,
            int halfPixelOffset, int nativeScaling, int roundSprite, int bilinearUpscale, int textureOffsetX,
            int textureOffsetY, boolean alignSprite, boolean mergeSprite, boolean forceEvenSpritePosition,
            boolean nativePaletteDraw, TouchStyle touchControlVisualStyle,
            TouchEffect touchControlPressEffect, Set<String> overriddenKeys, String notes, long timestamp,
            int m0, int m1, int m2, int m3) {
        // Passes all 102 values, timestamp included, with receiver as the source, so a set bit
        // keeps the receiver's field: m0 = 1 << 3 keeps its renderer and takes every other
        // argument. With a null receiver, masked fields keep their defaults, as in the
        // constructor.
        return new PerGameSettings(receiver, new Object[] {
            gameId, gameName, filePath, renderer, gpuDriverType, customDriverPath, mediatekAngleOpenGl,
            upscaleMultiplier, aspectRatio, showFps, fpsOverlayMode, racingMode, touchscreenRightStick,
            touchscreenRightStickSensitivity, touchHaptics, touchHapticsPreset, gyroMode, gyroSensitivity,
            gyroSmoothing, gyroInvertX, gyroInvertY, gamepadRightStickUpToR2, gamepadRightStickDownToL2,
            gamepadButtonHaptics, pressureModifierAmount, autoSaveOnExit, autoLoadOnStart, enableFastBoot,
            enableInstantVu1, enableMtvu, enableFastCdvd, enableCheats, enableGameFixes, enableEeTimingHack,
            eeFpuRoundMode, vu0RoundMode, vu1RoundMode, eeFpuClampingMode, vu0ClampingMode, vu1ClampingMode,
            hwDownloadMode, eeCycleRate, eeCycleSkip, frameSkip, skipDuplicateFrames, frameLimitEnabled,
            targetFps, ntscFramerate, palFramerate, textureFiltering, trilinearFiltering, blendingAccuracy,
            texturePreloading, enableFxaa, casMode, sgsrMode, casSharpness, tvShader, shadeBoostEnabled,
            shadeBoostBrightness, shadeBoostContrast, shadeBoostSaturation, shadeBoostGamma,
            anisotropicFiltering, enableHwMipmapping, antiBlur, deinterlaceMode, dithering,
            enableWidescreenPatches, enableNoInterlacingPatches, cpuSpriteRenderSize, cpuSpriteRenderLevel,
            softwareClutRender, gpuTargetClutMode, skipDrawStart, skipDrawEnd, autoFlushHardware,
            cpuFramebufferConversion, disableDepthConversion, disableSafeFeatures, disableRenderFixes,
            preloadFrameData, disablePartialInvalidation, textureInsideRt, readTargetsOnClose,
            estimateTextureRegion, gpuPaletteConversion, halfPixelOffset, nativeScaling, roundSprite,
            bilinearUpscale, textureOffsetX, textureOffsetY, alignSprite, mergeSprite,
            forceEvenSpritePosition, nativePaletteDraw, touchControlVisualStyle, touchControlPressEffect,
            overriddenKeys, notes, timestamp}, m0, m1, m2, m3);
    }

    PerGameSettings copy() {
        // All four masks are -1, so no entry of the all-null array is read and every field,
        // timestamp included, comes from this. Object fields are shared: the copy's overriddenKeys
        // is the very set this instance holds.
        return new PerGameSettings(this, new Object[KEYS.length], -1, -1, -1, -1);
    }

    /** The setting keys whose value differs from other's. */
    Set<String> keysDifferingFrom(PerGameSettings other) {
        // A new set is built on each call, empty when all 96 settings match; a null other throws
        // NullPointerException at other.values().
        Set<String> keys = new HashSet<>();
        Object[] mine = values();
        Object[] theirs = other.values();
        // Covers indices 3 to 98 only, so identity fields, overriddenKeys, notes and timestamp
        // never appear: if other differs only in renderer and notes, the result is {renderer}.
        for (int i = 3; i < 99; i++) {
            // Values are boxed, so floats compare with Float.equals: NaN matches NaN, while 0.0f
            // and -0.0f count as different.
            if (!Objects.equals(mine[i], theirs[i])) {
                keys.add(KEYS[i]);
            }
        }
        return keys;
    }

    /**
     * Reads each field in KEYS order into a fresh array, boxing primitives. keysDifferingFrom,
     * equals and hashCode all rely on it, so a field absent from KEYS is invisible to all three.
     */
    Object[] values() {
        Object[] values = new Object[KEYS.length];
        try {
            for (int i = 0; i < values.length; i++) {
                values[i] = PerGameSettings.class.getField(KEYS[i]).get(this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all 102 values, identity, notes and timestamp included, so two instances that
        // differ only in timestamp are unequal. Arrays.equals applies each element's equals, so
        // overriddenKeys compare as sets.
        return other instanceof PerGameSettings && Arrays.equals(values(), ((PerGameSettings) other).values());
    }

    @Override
    public int hashCode() {
        // Hashes the same array that equals compares, which keeps the two consistent. Every field
        // is public and mutable, so changing one after the object goes into a hash-based
        // collection changes its hash.
        return Arrays.hashCode(values());
    }
}
