/*
 * Holds a global value for each game setting in public mutable fields, with no methods and no
 * checks. The names and types match PerGameSettings' setting fields (KEYS 3 to 98), except for
 * four that have no counterpart here: autoSaveOnExit, autoLoadOnStart, enableFastCdvd and
 * touchControlPressEffect.
 */
package unnamed;

/** The global game settings that a game's baseline copies. */
public final class GameSettingsState {
    /**
     * Nothing here limits the values: any int, float, string or null is stored as assigned. Every
     * field except touchControlVisualStyle starts at 0, false or null.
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
    public boolean enableFastBoot, enableInstantVu1, enableMtvu, enableCheats, enableGameFixes;
    public boolean enableEeTimingHack;
    public int eeFpuRoundMode, vu0RoundMode, vu1RoundMode, eeFpuClampingMode, vu0ClampingMode;
    public int vu1ClampingMode, hwDownloadMode, eeCycleRate, eeCycleSkip, frameSkip;
    public boolean skipDuplicateFrames, frameLimitEnabled;
    public int targetFps;
    /**
     * Stored as float; PerGameSettings compares its same-named values boxed, where Float.equals
     * tells 0.0f from -0.0f.
     */
    public float ntscFramerate, palFramerate;
    public int textureFiltering, trilinearFiltering, blendingAccuracy, texturePreloading;
    public boolean enableFxaa;
    public int casMode, sgsrMode, casSharpness, tvShader;
    public boolean shadeBoostEnabled;
    public int shadeBoostBrightness, shadeBoostContrast, shadeBoostSaturation, shadeBoostGamma;
    public int anisotropicFiltering;
    public boolean enableHwMipmapping, antiBlur;
    public int deinterlaceMode, dithering;
    public boolean enableWidescreenPatches, enableNoInterlacingPatches;
    public int cpuSpriteRenderSize, cpuSpriteRenderLevel, softwareClutRender;
    public int gpuTargetClutMode, skipDrawStart, skipDrawEnd, autoFlushHardware;
    public boolean cpuFramebufferConversion, disableDepthConversion, disableSafeFeatures;
    public boolean disableRenderFixes, preloadFrameData, disablePartialInvalidation;
    public int textureInsideRt;
    public boolean readTargetsOnClose, estimateTextureRegion, gpuPaletteConversion;
    public int halfPixelOffset, nativeScaling, roundSprite, bilinearUpscale, textureOffsetX;
    public int textureOffsetY;
    public boolean alignSprite, mergeSprite, forceEvenSpritePosition, nativePaletteDraw;
    /**
     * This is the only field with an initializer, so a fresh instance has a non-null style. The
     * matching PerGameSettings field has no initializer and can be null.
     */
    public TouchStyle touchControlVisualStyle = TouchStyle.DEFAULT;
}
