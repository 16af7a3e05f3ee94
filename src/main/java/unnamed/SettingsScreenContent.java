/*
 * Supplies a three-argument Compose content function whose body depends on which constructor built
 * it. Mode 0 shows an online cheat view through an animated content switcher, and mode 1 builds
 * the per-game settings editor. The modes share fields with different types, and each branch casts
 * them back before reading them. In mode 1, data flows from the global settings state into a
 * baseline entry, is merged with any stored entry for the game by its override key set, and is
 * copied into an editable state. That state goes with reset, save and change handlers to
 * PerGameSettingsScreen.content.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;

import com.sbro.emucorex.data.AppPreferences;
import com.sbro.emucorex.data.GameItem;
import com.sbro.emucorex.data.PerGameSettingsRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance is built for one mode and keeps it, since mode is final. invoke receives the
 * composer as its second argument and the change flags as a boxed Integer third argument, and it
 * returns Unit.INSTANCE on every path.
 */
public final class SettingsScreenContent implements Function3 {
    /**
     * Typed by mode. In mode 0 its value is read as a CheatListState that drives the content
     * switcher. In mode 1 its value is read as a List of PerGameSettings and searched for this
     * game, and the state object itself is handed to the effect, reset and save objects.
     */
    public final MutableState cheatsState;
    /**
     * Set to 0 by the first constructor and to 1 by the second. invoke sends 0 to
     * renderOnlineCheats and any other value to the settings editor branch.
     */
    public final int mode;
    /**
     * Holds a UriHandler in mode 0 and an ActionHandler in mode 1. In mode 1, changedInstance on
     * it is one of the checks that decide whether the effect, reset and save objects are rebuilt.
     */
    public final Object actionHandler;
    /**
     * Passed to OnlineCheatContent in mode 0 and to the reset and save actions in mode 1, where
     * changedInstance on it decides whether those actions are rebuilt.
     */
    public final CoroutineScope scope;
    /**
     * Holds an OnlineCheatRepository in mode 0 and a PerGameSettingsRepository in mode 1; mode 1
     * checks its instance before rebuilding the effect and both actions.
     */
    public final Object repository;
    /**
     * Holds the CheatStore in mode 0 and the reset callback in mode 1, which is handed to
     * SettingsResetAction and checked with changed.
     */
    public final Object callback;
    /**
     * Holds the AppPreferences in mode 0 and the save callback in mode 1, which is handed to
     * SettingsSaveAction and checked with changed.
     */
    public final Object secondaryCallback;
    public final Context context;
    /**
     * Forwarded to OnlineCheatContent in mode 0. In mode 1 it goes only to the save action, and a
     * changed check on it forces that action to be rebuilt. The stored-entry lookup matches on the
     * GameItem id instead.
     */
    public final String gameId;
    /**
     * Holds a second String in mode 0. In mode 1 it holds a State whose value is the
     * GameSettingsState the baseline entry is built from.
     */
    public final Object settingsState;
    /**
     * Mode 0 forwards it to OnlineCheatContent. In mode 1 its value is read as the GpuInfo passed
     * to the settings screen.
     */
    public final MutableState loadingState;
    /**
     * Forwarded to OnlineCheatContent in mode 0 and to SettingsResetAction in mode 1.
     */
    public final MutableState errorState;
    /**
     * Forwarded to OnlineCheatContent in mode 0 and to SettingsSaveAction in mode 1.
     */
    public final MutableState dialogState;
    /**
     * Holds the last MutableState in mode 0, which is forwarded to OnlineCheatContent. In mode 1
     * it holds the GameItem being edited, whose id selects the stored entry and seeds the
     * baseline.
     */
    public final Object game;

    /**
     * Captures for the online cheat view. Arguments land in fields named for mode 1: the
     * CheatStore goes into callback, the second String into settingsState and the last
     * MutableState into game. renderOnlineCheats casts them back in the same pairing, so changing
     * this mapping means changing those casts too.
     */
    public SettingsScreenContent(MutableState mutableState, UriHandler uriHandler, CoroutineScope coroutineScope, OnlineCheatRepository onlineCheatRepository, CheatStore cheatStore, AppPreferences appPreferences, Context context, String str, String str2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.mode = 0;
        this.cheatsState = mutableState;
        this.actionHandler = uriHandler;
        this.scope = coroutineScope;
        this.repository = onlineCheatRepository;
        this.callback = cheatStore;
        this.secondaryCallback = appPreferences;
        this.context = context;
        this.gameId = str;
        this.settingsState = str2;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.dialogState = mutableState4;
        this.game = mutableState5;
    }

    /**
     * Captures for the per-game settings editor. The default branch of invoke casts game to
     * GameItem, callback to the reset Function1 and secondaryCallback to the save Function1. The
     * first MutableState becomes cheatsState and is read there as a list of PerGameSettings.
     */
    public SettingsScreenContent(GameItem gameItem, ActionHandler actionHandler, PerGameSettingsRepository perGameSettingsRepository, CoroutineScope coroutineScope, Function1 function1, Function1 function12, Context context, String str, MutableState mutableState, State state, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = 1;
        this.game = gameItem;
        this.actionHandler = actionHandler;
        this.repository = perGameSettingsRepository;
        this.scope = coroutineScope;
        this.callback = function1;
        this.secondaryCallback = function12;
        this.context = context;
        this.gameId = str;
        this.cheatsState = mutableState;
        this.settingsState = state;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.dialogState = mutableState4;
    }

    /**
     * Runs the mode 0 body. It reads the current CheatListState and caches two ContentTransitions
     * functions in consecutive remembered slots. It then passes them, together with a composable
     * content lambda wrapping an OnlineCheatContent built from the mode 0 fields, to
     * ContentSwitcher.show under the label onlineCheatContent.
     */
    private final Object renderOnlineCheats(Object obj, Object obj2, Object obj3) {
        // Each cast mirrors the first constructor's assignments. A different pairing there would
        // fail here with ClassCastException on the first executing pass.
        UriHandler uriHandler = (UriHandler) this.actionHandler;
        OnlineCheatRepository onlineCheatRepository = (OnlineCheatRepository) this.repository;
        CheatStore cheatStore = (CheatStore) this.callback;
        AppPreferences appPreferences = (AppPreferences) this.secondaryCallback;
        String str2 = (String) this.settingsState;
        MutableState mutableState5 = (MutableState) this.game;
        // The composer and flags arrive as Object through the Function3 contract and are cast back
        // before use.
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // obj3 carries int flags. With 17 = 0b10001, the test (flags & 17) != 16 is false only
        // when bit 4 is set and bit 0 is clear. For example, 16 gives false, while 0, 1 and 17
        // give true. This result and bit 0 both go to shouldExecute, and its answer chooses
        // between the body and skipToGroupEnd in the else branch.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Reading the state value inside this body is what lets a new CheatListState in
            // cheatsState lead to another composition pass of this content.
            CheatListState state = (CheatListState) this.cheatsState.getValue();
            // Built only when rememberedValue returns the empty marker, then remembered. No key check is made,
            // so the same ContentTransitions(1) instance is reused on later passes.
            Object transitionSpecSlot = composer.rememberedValue();
            // The marker that rememberedValue returns for a slot that has not been filled yet.
            // Comparing by identity is how each block detects the first pass.
            EmptyValue empty = ComposerDefaults.empty;
            if (transitionSpecSlot == empty) {
                transitionSpecSlot = new ContentTransitions(1);
                composer.updateRememberedValue(transitionSpecSlot);
            }
            // Passed as the switcher's transition argument; the next slot supplies the function
            // passed in the content key position.
            Function1 transitionSpec = (Function1) transitionSpecSlot;
            // Remembered slots are positional, so this read must stay right after the first one.
            // Swapping the two reads or making either one conditional would hand each cast the
            // other's cached ContentTransitions.
            Object contentKeySlot = composer.rememberedValue();
            if (contentKeySlot == empty) {
                contentKeySlot = new ContentTransitions(2);
                composer.updateRememberedValue(contentKeySlot);
            }
            // The content lambda receives the composable key -198643050 and the composer.
            // OnlineCheatContent receives every mode 0 field plus 1, and 1794432 and 10 are passed
            // to show as given.
            ContentSwitcher.show(state, null, transitionSpec, null, "onlineCheatContent", (Function1) contentKeySlot,
                    ComposableLambdas.create(-198643050, new OnlineCheatContent(uriHandler, this.scope, onlineCheatRepository, cheatStore, appPreferences, this.context, this.gameId, str2, this.loadingState, this.errorState, this.dialogState, mutableState5, 1), composer),
                    composer, 1794432, 10);
        } else {
            // Skips the rest of the group, so the cached slots above stay as they were for the
            // next executing pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on mode. Both branches gate their work on composer.shouldExecute with the same
     * flag test and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                return renderOnlineCheats(obj, obj2, obj3);
            default: {
                // Each cast mirrors the second constructor's assignments, so moving an argument to
                // another field there must be matched here.
                GameItem gameItem = (GameItem) this.game;
                ActionHandler actionHandler = (ActionHandler) this.actionHandler;
                PerGameSettingsRepository repository = (PerGameSettingsRepository) this.repository;
                Function1 onReset = (Function1) this.callback;
                Function1 onSave = (Function1) this.secondaryCallback;
                State settingsState = (State) this.settingsState;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // This is the same gate as in the mode 0 body. When it returns false, the else
                // branch skips the whole group and no slot below is read or updated.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Linear scan of the stored entries for the first one whose gameId equals the
                    // game's id. A later duplicate for the same id is never reached, and an empty
                    // list leaves found null. The scan runs on every executing pass and is not
                    // cached.
                    Iterator it = ((List) this.cheatsState.getValue()).iterator();
                    Object found = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (ObjectsUtil.equal(((PerGameSettings) next).gameId, gameItem.id)) {
                            found = next;
                            break;
                        }
                    }
                    // Null when the game has no stored entry, which makes the merge below fall
                    // back to the baseline.
                    PerGameSettings stored = (PerGameSettings) found;
                    // The baseline is rebuilt when either changed check, over the current global
                    // settings value or the game, returns true, or when rememberedValue yields the
                    // empty marker.
                    // Otherwise the instance from the previous pass is reused.
                    // Non-short-circuiting | makes every check run on every pass; with || a true
                    // first result would skip the later calls.
                    boolean baselineChanged = composer.changed((GameSettingsState) settingsState.getValue()) | composer.changed(gameItem);
                    // Each rememberedValue call reads the next cached slot in this group. The
                    // baseline, merged, editable, flag, renderer index, effect, reset, save and
                    // setter slots must therefore keep this order, and none may be skipped on some
                    // passes.
                    Object baselineSlot = composer.rememberedValue();
                    EmptyValue empty = ComposerDefaults.empty;
                    if (baselineChanged || baselineSlot == empty) {
                        GameSettingsState gameSettingsState = (GameSettingsState) settingsState.getValue();
                        // Builds the baseline from the current global settings under this game's
                        // id, title and path, so a game with no stored entry starts from the
                        // global values. Three boolean arguments are literal false instead of
                        // global values, and the trailing nulls and numbers are passed as given. A
                        // new setting needs a matching position here and a line in the merge
                        // below.
                        baselineSlot = new PerGameSettings(gameItem.id, gameItem.title, gameItem.path, gameSettingsState.renderer,
                                gameSettingsState.gpuDriverType, gameSettingsState.customDriverPath,
                                gameSettingsState.mediatekAngleOpenGl, gameSettingsState.upscaleMultiplier,
                                gameSettingsState.aspectRatio, gameSettingsState.showFps,
                                gameSettingsState.fpsOverlayMode, gameSettingsState.racingMode,
                                gameSettingsState.touchscreenRightStick,
                                gameSettingsState.touchscreenRightStickSensitivity, gameSettingsState.touchHaptics,
                                gameSettingsState.touchHapticsPreset, gameSettingsState.gyroMode,
                                gameSettingsState.gyroSensitivity, gameSettingsState.gyroSmoothing,
                                gameSettingsState.gyroInvertX, gameSettingsState.gyroInvertY,
                                gameSettingsState.gamepadRightStickUpToR2, gameSettingsState.gamepadRightStickDownToL2,
                                gameSettingsState.gamepadButtonHaptics, gameSettingsState.pressureModifierAmount,
                                false, false, gameSettingsState.enableFastBoot, gameSettingsState.enableInstantVu1,
                                gameSettingsState.enableMtvu, false, gameSettingsState.enableCheats,
                                gameSettingsState.enableGameFixes, gameSettingsState.enableEeTimingHack,
                                gameSettingsState.eeFpuRoundMode, gameSettingsState.vu0RoundMode,
                                gameSettingsState.vu1RoundMode, gameSettingsState.eeFpuClampingMode,
                                gameSettingsState.vu0ClampingMode, gameSettingsState.vu1ClampingMode,
                                gameSettingsState.hwDownloadMode, gameSettingsState.eeCycleRate,
                                gameSettingsState.eeCycleSkip, gameSettingsState.frameSkip,
                                gameSettingsState.skipDuplicateFrames, gameSettingsState.frameLimitEnabled,
                                gameSettingsState.targetFps, gameSettingsState.ntscFramerate,
                                gameSettingsState.palFramerate, gameSettingsState.textureFiltering,
                                gameSettingsState.trilinearFiltering, gameSettingsState.blendingAccuracy,
                                gameSettingsState.texturePreloading, gameSettingsState.enableFxaa,
                                gameSettingsState.casMode, gameSettingsState.sgsrMode, gameSettingsState.casSharpness,
                                gameSettingsState.tvShader, gameSettingsState.shadeBoostEnabled,
                                gameSettingsState.shadeBoostBrightness, gameSettingsState.shadeBoostContrast,
                                gameSettingsState.shadeBoostSaturation, gameSettingsState.shadeBoostGamma,
                                gameSettingsState.anisotropicFiltering, gameSettingsState.enableHwMipmapping,
                                gameSettingsState.antiBlur, gameSettingsState.deinterlaceMode,
                                gameSettingsState.dithering, gameSettingsState.enableWidescreenPatches,
                                gameSettingsState.enableNoInterlacingPatches, gameSettingsState.cpuSpriteRenderSize,
                                gameSettingsState.cpuSpriteRenderLevel, gameSettingsState.softwareClutRender,
                                gameSettingsState.gpuTargetClutMode, gameSettingsState.skipDrawStart,
                                gameSettingsState.skipDrawEnd, gameSettingsState.autoFlushHardware,
                                gameSettingsState.cpuFramebufferConversion, gameSettingsState.disableDepthConversion,
                                gameSettingsState.disableSafeFeatures, gameSettingsState.disableRenderFixes,
                                gameSettingsState.preloadFrameData, gameSettingsState.disablePartialInvalidation,
                                gameSettingsState.textureInsideRt, gameSettingsState.readTargetsOnClose,
                                gameSettingsState.estimateTextureRegion, gameSettingsState.gpuPaletteConversion,
                                gameSettingsState.halfPixelOffset, gameSettingsState.nativeScaling,
                                gameSettingsState.roundSprite, gameSettingsState.bilinearUpscale,
                                gameSettingsState.textureOffsetX, gameSettingsState.textureOffsetY,
                                gameSettingsState.alignSprite, gameSettingsState.mergeSprite,
                                gameSettingsState.forceEvenSpritePosition, gameSettingsState.nativePaletteDraw,
                                gameSettingsState.touchControlVisualStyle, null, null, null, 1073741824, 0, 0, 124);
                        // Cached so later passes reuse this baseline until the global settings
                        // value or the game changes.
                        composer.updateRememberedValue(baselineSlot);
                    }
                    // The baseline serves both as the merge fallback and as the third argument of
                    // the settings screen.
                    PerGameSettings perGameSettings2 = (PerGameSettings) baselineSlot;
                    // The merge reruns when the stored entry changes, including from null to
                    // found, or when the baseline changes. After a global change, every setting
                    // not listed in the override set follows the new global value.
                    boolean mergedChanged = composer.changed(stored) | composer.changed(perGameSettings2);
                    Object mergedSlot = composer.rememberedValue();
                    if (mergedChanged || mergedSlot == empty) {
                        // A stored entry wins when one was found; otherwise the merge runs over
                        // the baseline. For example, with no stored entry, perGameSettings3 and
                        // perGameSettings2 are the same object.
                        PerGameSettings perGameSettings3 = stored != null ? stored : perGameSettings2;
                        Set set = perGameSettings3.overriddenKeys;
                        // With no override set, the result comes from copyWith on the chosen entry
                        // itself rather than on the baseline. Placeholder arguments and the
                        // trailing values are passed as given.
                        if (set == null) {
                            mergedSlot = PerGameSettings.copyWith(perGameSettings3, null, null, null, 0, 0, null, false, 0.0f, 0, false, 0, false, false, 0, false, 0, 0, 0, 0, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, 0, 0, 0, 0, false, 0, 0, 0, 0, 0, false, false, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0, false, false, false, false, false, false, 0, false, false, false, 0, 0, 0, 0, 0, 0, false, false, false, false, null, null, null, null, 0L, -1, -1, -1, 95);
                        } else {
                            // Keys listed in the override set keep the stored value, all others follow the global settings.
                            String gameId = perGameSettings3.gameId;
                            String gameName = perGameSettings3.gameName;
                            String filePath = perGameSettings3.filePath;
                            // Written with the negation first but makes the same choice as the
                            // lines below: the stored value when the key is listed. Example: with
                            // overriddenKeys {"renderer"}, stored renderer 2 and global renderer
                            // 0, this yields 2, while gpuDriverType, which is not listed, takes
                            // the baseline value.
                            int renderer = !set.contains("renderer") ? perGameSettings2.renderer : perGameSettings3.renderer;
                            int gpuDriverType = set.contains("gpuDriverType") ? perGameSettings3.gpuDriverType : perGameSettings2.gpuDriverType;
                            String customDriverPath = set.contains("customDriverPath") ? perGameSettings3.customDriverPath : perGameSettings2.customDriverPath;
                            boolean mediatekAngleOpenGl = set.contains("mediatekAngleOpenGl") ? perGameSettings3.mediatekAngleOpenGl : perGameSettings2.mediatekAngleOpenGl;
                            float upscaleMultiplier = set.contains("upscaleMultiplier") ? perGameSettings3.upscaleMultiplier : perGameSettings2.upscaleMultiplier;
                            int aspectRatio = set.contains("aspectRatio") ? perGameSettings3.aspectRatio : perGameSettings2.aspectRatio;
                            boolean showFps = set.contains("showFps") ? perGameSettings3.showFps : perGameSettings2.showFps;
                            int fpsOverlayMode = set.contains("fpsOverlayMode") ? perGameSettings3.fpsOverlayMode : perGameSettings2.fpsOverlayMode;
                            boolean racingMode = set.contains("racingMode") ? perGameSettings3.racingMode : perGameSettings2.racingMode;
                            boolean touchscreenRightStick = set.contains("touchscreenRightStick") ? perGameSettings3.touchscreenRightStick : perGameSettings2.touchscreenRightStick;
                            int touchscreenRightStickSensitivity = set.contains("touchscreenRightStickSensitivity") ? perGameSettings3.touchscreenRightStickSensitivity : perGameSettings2.touchscreenRightStickSensitivity;
                            boolean touchHaptics = set.contains("touchHaptics") ? perGameSettings3.touchHaptics : perGameSettings2.touchHaptics;
                            int touchHapticsPreset = set.contains("touchHapticsPreset") ? perGameSettings3.touchHapticsPreset : perGameSettings2.touchHapticsPreset;
                            int gyroMode = set.contains("gyroMode") ? perGameSettings3.gyroMode : perGameSettings2.gyroMode;
                            int gyroSensitivity = set.contains("gyroSensitivity") ? perGameSettings3.gyroSensitivity : perGameSettings2.gyroSensitivity;
                            int gyroSmoothing = set.contains("gyroSmoothing") ? perGameSettings3.gyroSmoothing : perGameSettings2.gyroSmoothing;
                            boolean gyroInvertX = set.contains("gyroInvertX") ? perGameSettings3.gyroInvertX : perGameSettings2.gyroInvertX;
                            boolean gyroInvertY = set.contains("gyroInvertY") ? perGameSettings3.gyroInvertY : perGameSettings2.gyroInvertY;
                            boolean gamepadRightStickUpToR2 = set.contains("gamepadRightStickUpToR2") ? perGameSettings3.gamepadRightStickUpToR2 : perGameSettings2.gamepadRightStickUpToR2;
                            boolean gamepadRightStickDownToL2 = set.contains("gamepadRightStickDownToL2") ? perGameSettings3.gamepadRightStickDownToL2 : perGameSettings2.gamepadRightStickDownToL2;
                            boolean gamepadButtonHaptics = set.contains("gamepadButtonHaptics") ? perGameSettings3.gamepadButtonHaptics : perGameSettings2.gamepadButtonHaptics;
                            int pressureModifierAmount = set.contains("pressureModifierAmount") ? perGameSettings3.pressureModifierAmount : perGameSettings2.pressureModifierAmount;
                            // autoSaveOnExit, autoLoadOnStart and enableFastCdvd follow the same
                            // rule. When not listed they take the baseline's value.
                            boolean autoSaveOnExit = set.contains("autoSaveOnExit") ? perGameSettings3.autoSaveOnExit : perGameSettings2.autoSaveOnExit;
                            boolean autoLoadOnStart = set.contains("autoLoadOnStart") ? perGameSettings3.autoLoadOnStart : perGameSettings2.autoLoadOnStart;
                            boolean enableFastBoot = set.contains("enableFastBoot") ? perGameSettings3.enableFastBoot : perGameSettings2.enableFastBoot;
                            boolean enableInstantVu1 = set.contains("enableInstantVu1") ? perGameSettings3.enableInstantVu1 : perGameSettings2.enableInstantVu1;
                            boolean enableMtvu = set.contains("enableMtvu") ? perGameSettings3.enableMtvu : perGameSettings2.enableMtvu;
                            boolean enableFastCdvd = set.contains("enableFastCdvd") ? perGameSettings3.enableFastCdvd : perGameSettings2.enableFastCdvd;
                            boolean enableCheats = set.contains("enableCheats") ? perGameSettings3.enableCheats : perGameSettings2.enableCheats;
                            boolean enableGameFixes = set.contains("enableGameFixes") ? perGameSettings3.enableGameFixes : perGameSettings2.enableGameFixes;
                            boolean enableEeTimingHack = set.contains("enableEeTimingHack") ? perGameSettings3.enableEeTimingHack : perGameSettings2.enableEeTimingHack;
                            int eeFpuRoundMode = set.contains("eeFpuRoundMode") ? perGameSettings3.eeFpuRoundMode : perGameSettings2.eeFpuRoundMode;
                            int vu0RoundMode = set.contains("vu0RoundMode") ? perGameSettings3.vu0RoundMode : perGameSettings2.vu0RoundMode;
                            int vu1RoundMode = set.contains("vu1RoundMode") ? perGameSettings3.vu1RoundMode : perGameSettings2.vu1RoundMode;
                            int eeFpuClampingMode = set.contains("eeFpuClampingMode") ? perGameSettings3.eeFpuClampingMode : perGameSettings2.eeFpuClampingMode;
                            int vu0ClampingMode = set.contains("vu0ClampingMode") ? perGameSettings3.vu0ClampingMode : perGameSettings2.vu0ClampingMode;
                            int vu1ClampingMode = set.contains("vu1ClampingMode") ? perGameSettings3.vu1ClampingMode : perGameSettings2.vu1ClampingMode;
                            int hwDownloadMode = set.contains("hwDownloadMode") ? perGameSettings3.hwDownloadMode : perGameSettings2.hwDownloadMode;
                            int eeCycleRate = set.contains("eeCycleRate") ? perGameSettings3.eeCycleRate : perGameSettings2.eeCycleRate;
                            int eeCycleSkip = set.contains("eeCycleSkip") ? perGameSettings3.eeCycleSkip : perGameSettings2.eeCycleSkip;
                            int frameSkip = set.contains("frameSkip") ? perGameSettings3.frameSkip : perGameSettings2.frameSkip;
                            boolean skipDuplicateFrames = set.contains("skipDuplicateFrames") ? perGameSettings3.skipDuplicateFrames : perGameSettings2.skipDuplicateFrames;
                            boolean frameLimitEnabled = set.contains("frameLimitEnabled") ? perGameSettings3.frameLimitEnabled : perGameSettings2.frameLimitEnabled;
                            int targetFps = set.contains("targetFps") ? perGameSettings3.targetFps : perGameSettings2.targetFps;
                            float ntscFramerate = set.contains("ntscFramerate") ? perGameSettings3.ntscFramerate : perGameSettings2.ntscFramerate;
                            float palFramerate = set.contains("palFramerate") ? perGameSettings3.palFramerate : perGameSettings2.palFramerate;
                            int textureFiltering = set.contains("textureFiltering") ? perGameSettings3.textureFiltering : perGameSettings2.textureFiltering;
                            int trilinearFiltering = set.contains("trilinearFiltering") ? perGameSettings3.trilinearFiltering : perGameSettings2.trilinearFiltering;
                            int blendingAccuracy = set.contains("blendingAccuracy") ? perGameSettings3.blendingAccuracy : perGameSettings2.blendingAccuracy;
                            int texturePreloading = set.contains("texturePreloading") ? perGameSettings3.texturePreloading : perGameSettings2.texturePreloading;
                            boolean enableFxaa = set.contains("enableFxaa") ? perGameSettings3.enableFxaa : perGameSettings2.enableFxaa;
                            int casMode = set.contains("casMode") ? perGameSettings3.casMode : perGameSettings2.casMode;
                            int sgsrMode = set.contains("sgsrMode") ? perGameSettings3.sgsrMode : perGameSettings2.sgsrMode;
                            int casSharpness = set.contains("casSharpness") ? perGameSettings3.casSharpness : perGameSettings2.casSharpness;
                            int tvShader = set.contains("tvShader") ? perGameSettings3.tvShader : perGameSettings2.tvShader;
                            boolean shadeBoostEnabled = set.contains("shadeBoostEnabled") ? perGameSettings3.shadeBoostEnabled : perGameSettings2.shadeBoostEnabled;
                            int shadeBoostBrightness = set.contains("shadeBoostBrightness") ? perGameSettings3.shadeBoostBrightness : perGameSettings2.shadeBoostBrightness;
                            int shadeBoostContrast = set.contains("shadeBoostContrast") ? perGameSettings3.shadeBoostContrast : perGameSettings2.shadeBoostContrast;
                            int shadeBoostSaturation = set.contains("shadeBoostSaturation") ? perGameSettings3.shadeBoostSaturation : perGameSettings2.shadeBoostSaturation;
                            int shadeBoostGamma = set.contains("shadeBoostGamma") ? perGameSettings3.shadeBoostGamma : perGameSettings2.shadeBoostGamma;
                            int anisotropicFiltering = set.contains("anisotropicFiltering") ? perGameSettings3.anisotropicFiltering : perGameSettings2.anisotropicFiltering;
                            boolean enableHwMipmapping = set.contains("enableHwMipmapping") ? perGameSettings3.enableHwMipmapping : perGameSettings2.enableHwMipmapping;
                            boolean antiBlur = set.contains("antiBlur") ? perGameSettings3.antiBlur : perGameSettings2.antiBlur;
                            int deinterlaceMode = set.contains("deinterlaceMode") ? perGameSettings3.deinterlaceMode : perGameSettings2.deinterlaceMode;
                            int dithering = set.contains("dithering") ? perGameSettings3.dithering : perGameSettings2.dithering;
                            boolean enableWidescreenPatches = set.contains("enableWidescreenPatches") ? perGameSettings3.enableWidescreenPatches : perGameSettings2.enableWidescreenPatches;
                            boolean enableNoInterlacingPatches = set.contains("enableNoInterlacingPatches") ? perGameSettings3.enableNoInterlacingPatches : perGameSettings2.enableNoInterlacingPatches;
                            int cpuSpriteRenderSize = set.contains("cpuSpriteRenderSize") ? perGameSettings3.cpuSpriteRenderSize : perGameSettings2.cpuSpriteRenderSize;
                            int cpuSpriteRenderLevel = set.contains("cpuSpriteRenderLevel") ? perGameSettings3.cpuSpriteRenderLevel : perGameSettings2.cpuSpriteRenderLevel;
                            int softwareClutRender = set.contains("softwareClutRender") ? perGameSettings3.softwareClutRender : perGameSettings2.softwareClutRender;
                            int gpuTargetClutMode = set.contains("gpuTargetClutMode") ? perGameSettings3.gpuTargetClutMode : perGameSettings2.gpuTargetClutMode;
                            int skipDrawStart = set.contains("skipDrawStart") ? perGameSettings3.skipDrawStart : perGameSettings2.skipDrawStart;
                            int skipDrawEnd = set.contains("skipDrawEnd") ? perGameSettings3.skipDrawEnd : perGameSettings2.skipDrawEnd;
                            int autoFlushHardware = set.contains("autoFlushHardware") ? perGameSettings3.autoFlushHardware : perGameSettings2.autoFlushHardware;
                            boolean cpuFramebufferConversion = set.contains("cpuFramebufferConversion") ? perGameSettings3.cpuFramebufferConversion : perGameSettings2.cpuFramebufferConversion;
                            boolean disableDepthConversion = set.contains("disableDepthConversion") ? perGameSettings3.disableDepthConversion : perGameSettings2.disableDepthConversion;
                            boolean disableSafeFeatures = set.contains("disableSafeFeatures") ? perGameSettings3.disableSafeFeatures : perGameSettings2.disableSafeFeatures;
                            boolean disableRenderFixes = set.contains("disableRenderFixes") ? perGameSettings3.disableRenderFixes : perGameSettings2.disableRenderFixes;
                            boolean preloadFrameData = set.contains("preloadFrameData") ? perGameSettings3.preloadFrameData : perGameSettings2.preloadFrameData;
                            boolean disablePartialInvalidation = set.contains("disablePartialInvalidation") ? perGameSettings3.disablePartialInvalidation : perGameSettings2.disablePartialInvalidation;
                            int textureInsideRt = set.contains("textureInsideRt") ? perGameSettings3.textureInsideRt : perGameSettings2.textureInsideRt;
                            boolean readTargetsOnClose = set.contains("readTargetsOnClose") ? perGameSettings3.readTargetsOnClose : perGameSettings2.readTargetsOnClose;
                            boolean estimateTextureRegion = set.contains("estimateTextureRegion") ? perGameSettings3.estimateTextureRegion : perGameSettings2.estimateTextureRegion;
                            boolean gpuPaletteConversion = set.contains("gpuPaletteConversion") ? perGameSettings3.gpuPaletteConversion : perGameSettings2.gpuPaletteConversion;
                            int halfPixelOffset = set.contains("halfPixelOffset") ? perGameSettings3.halfPixelOffset : perGameSettings2.halfPixelOffset;
                            int nativeScaling = set.contains("nativeScaling") ? perGameSettings3.nativeScaling : perGameSettings2.nativeScaling;
                            int roundSprite = set.contains("roundSprite") ? perGameSettings3.roundSprite : perGameSettings2.roundSprite;
                            int bilinearUpscale = set.contains("bilinearUpscale") ? perGameSettings3.bilinearUpscale : perGameSettings2.bilinearUpscale;
                            int textureOffsetX = set.contains("textureOffsetX") ? perGameSettings3.textureOffsetX : perGameSettings2.textureOffsetX;
                            int textureOffsetY = set.contains("textureOffsetY") ? perGameSettings3.textureOffsetY : perGameSettings2.textureOffsetY;
                            boolean alignSprite = set.contains("alignSprite") ? perGameSettings3.alignSprite : perGameSettings2.alignSprite;
                            boolean mergeSprite = set.contains("mergeSprite") ? perGameSettings3.mergeSprite : perGameSettings2.mergeSprite;
                            boolean forceEvenSpritePosition = set.contains("forceEvenSpritePosition") ? perGameSettings3.forceEvenSpritePosition : perGameSettings2.forceEvenSpritePosition;
                            boolean nativePaletteDraw = set.contains("nativePaletteDraw") ? perGameSettings3.nativePaletteDraw : perGameSettings2.nativePaletteDraw;
                            TouchStyle touchControlVisualStyle = set.contains("touchControlVisualStyle") ? perGameSettings3.touchControlVisualStyle : perGameSettings2.touchControlVisualStyle;
                            TouchEffect touchControlPressEffect = set.contains("touchControlPressEffect") ? perGameSettings3.touchControlPressEffect : perGameSettings2.touchControlPressEffect;
                            // The merged entry is a copy of the baseline carrying the chosen
                            // entry's id, name, path and timestamp plus every merged value; the
                            // final four arguments are passed as given. A key in the set with no
                            // matching line above has no effect on the result.
                            mergedSlot = PerGameSettings.copyWith(perGameSettings2, gameId, gameName, filePath, renderer, gpuDriverType, customDriverPath, mediatekAngleOpenGl, upscaleMultiplier, aspectRatio, showFps, fpsOverlayMode, racingMode, touchscreenRightStick, touchscreenRightStickSensitivity, touchHaptics, touchHapticsPreset, gyroMode, gyroSensitivity, gyroSmoothing, gyroInvertX, gyroInvertY, gamepadRightStickUpToR2, gamepadRightStickDownToL2, gamepadButtonHaptics, pressureModifierAmount, autoSaveOnExit, autoLoadOnStart, enableFastBoot, enableInstantVu1, enableMtvu, enableFastCdvd, enableCheats, enableGameFixes, enableEeTimingHack, eeFpuRoundMode, vu0RoundMode, vu1RoundMode, eeFpuClampingMode, vu0ClampingMode, vu1ClampingMode, hwDownloadMode, eeCycleRate, eeCycleSkip, frameSkip, skipDuplicateFrames, frameLimitEnabled, targetFps, ntscFramerate, palFramerate, textureFiltering, trilinearFiltering, blendingAccuracy, texturePreloading, enableFxaa, casMode, sgsrMode, casSharpness, tvShader, shadeBoostEnabled, shadeBoostBrightness, shadeBoostContrast, shadeBoostSaturation, shadeBoostGamma, anisotropicFiltering, enableHwMipmapping, antiBlur, deinterlaceMode, dithering, enableWidescreenPatches, enableNoInterlacingPatches, cpuSpriteRenderSize, cpuSpriteRenderLevel, softwareClutRender, gpuTargetClutMode, skipDrawStart, skipDrawEnd, autoFlushHardware, cpuFramebufferConversion, disableDepthConversion, disableSafeFeatures, disableRenderFixes, preloadFrameData, disablePartialInvalidation, textureInsideRt, readTargetsOnClose, estimateTextureRegion, gpuPaletteConversion, halfPixelOffset, nativeScaling, roundSprite, bilinearUpscale, textureOffsetX, textureOffsetY, alignSprite, mergeSprite, forceEvenSpritePosition, nativePaletteDraw, touchControlVisualStyle, touchControlPressEffect, null, null, perGameSettings3.timestamp, 1073741824, 0, 0, 16);
                        }
                        // Cached until the stored entry or the baseline changes, so the merge of
                        // all these fields runs once per change, not once per pass.
                        composer.updateRememberedValue(mergedSlot);
                    }
                    PerGameSettings merged = (PerGameSettings) mergedSlot;
                    // Editable copy of the merged settings. It is recreated whenever either
                    // changed check, over the game id or the merged entry, returns true. Edits not yet
                    // reflected in the merged entry are lost at that point.
                    boolean editedChanged = composer.changed(gameItem.id) | composer.changed(merged);
                    Object editedSlot = composer.rememberedValue();
                    if (editedChanged || editedSlot == empty) {
                        // StateFactory.create wraps the merged entry in a fresh state. The effect,
                        // the actions and the setter below all capture this instance.
                        editedSlot = StateFactory.create(merged);
                        composer.updateRememberedValue(editedSlot);
                    }
                    MutableState edited = (MutableState) editedSlot;
                    // A Boolean state starting at false and rebuilt on the same two checks as the
                    // editable copy, so it returns to false whenever a fresh copy is made. It is
                    // handed to SaveSettingsEffect, and a changed check on it guards that effect's
                    // rebuild.
                    boolean composedChanged = composer.changed(gameItem.id) | composer.changed(merged);
                    Object composedSlot = composer.rememberedValue();
                    if (composedChanged || composedSlot == empty) {
                        composedSlot = StateFactory.create(Boolean.FALSE);
                        composer.updateRememberedValue(composedSlot);
                    }
                    MutableState composed = (MutableState) composedSlot;
                    // The renderer index is recomputed only when the changed check on the current
                    // renderer int returns true, so edits to other settings reuse the cached
                    // index.
                    boolean rendererChanged = composer.changed(((PerGameSettings) edited.getValue()).renderer);
                    Object rendererIndexSlot = composer.rememberedValue();
                    if (rendererChanged || rendererIndexSlot == empty) {
                        // Maps the renderer int to an option through
                        // PerGameSettingsScreen.rendererOption, then finds that option's position
                        // in RendererOptions. The boxed result is read back as a Number below.
                        rendererIndexSlot = RendererOptions.indexOf(PerGameSettingsScreen.rendererOption(((PerGameSettings) edited.getValue()).renderer));
                        composer.updateRememberedValue(rendererIndexSlot);
                    }
                    int rendererIndex = ((Number) rendererIndexSlot).intValue();
                    // A snapshot of the editable copy's current value, passed as the second
                    // argument of Effects.launched together with the remembered body.
                    PerGameSettings value = (PerGameSettings) edited.getValue();
                    // The effect body is rebuilt when any check returns true: changedInstance on the
                    // handler and repository, changed on the flag and the editable copy. It also captures the stored
                    // list.
                    boolean effectChanged = composer.changed(composed) | composer.changedInstance(actionHandler) | composer.changedInstance(repository) | composer.changed(edited);
                    Object effectSlot = composer.rememberedValue();
                    if (effectChanged || effectSlot == empty) {
                        // The effect body captures the flag state, the editable copy, the handler,
                        // the repository and the stored list state; its last argument is null.
                        effectSlot = new SaveSettingsEffect(composed, edited, actionHandler, repository, this.cheatsState, null);
                        composer.updateRememberedValue(effectSlot);
                    }
                    Effects.launched(composer, value, (Function2) effectSlot);
                    // Read on each executing pass and not cached, so a new value in loadingState
                    // reaches the screen on the next pass.
                    GpuInfo gpuInfo = (GpuInfo) this.loadingState.getValue();
                    CoroutineScope coroutineScope = this.scope;
                    // Six checks decide whether the reset action is rebuilt. changedInstance
                    // covers the scope, handler, repository and game, and changed covers the
                    // editable copy and the reset callback.
                    boolean resetChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(actionHandler) | composer.changedInstance(repository) | composer.changed(edited) | composer.changed(onReset)
                            | composer.changedInstance(gameItem);
                    Object resetSlot = composer.rememberedValue();
                    if (resetChanged || resetSlot == empty) {
                        // The reset action is built with the error state and the reset callback.
                        // The save action below differs by taking the dialog state, the save
                        // callback, the gameId string and the context.
                        resetSlot = new SettingsResetAction(coroutineScope, this.errorState, onReset, gameItem, edited, actionHandler, repository, this.cheatsState);
                        composer.updateRememberedValue(resetSlot);
                    }
                    Function0 resetAction = (Function0) resetSlot;
                    // The save action checks the same inputs as reset, but with the second
                    // callback, plus the context and the gameId string. saveChanged only
                    // accumulates these results with |.
                    boolean saveChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(actionHandler) | composer.changedInstance(repository) | composer.changed(edited) | composer.changed(onSave)
                            | composer.changedInstance(gameItem);
                    Context context = this.context;
                    // Folded in with |=, which always evaluates its right side, so the context and
                    // gameId checks still run after an earlier check returned true.
                    saveChanged |= composer.changedInstance(context);
                    String gameId = this.gameId;
                    saveChanged |= composer.changed(gameId);
                    Object saveSlot = composer.rememberedValue();
                    if (saveChanged || saveSlot == empty) {
                        saveSlot = new SettingsSaveAction(coroutineScope, this.dialogState, onSave, gameItem, gameId, edited, actionHandler, repository, this.cheatsState, context);
                        composer.updateRememberedValue(saveSlot);
                    }
                    Function0 saveAction = (Function0) saveSlot;
                    // Only a changed check on the editable state guards the setter, so a new copy
                    // from the block above also brings a new setter bound to it.
                    boolean setterChanged = composer.changed(edited);
                    Object setterSlot = composer.rememberedValue();
                    if (setterChanged || setterSlot == empty) {
                        // Change handler bound to the editable copy, rebuilt only when the changed check
                        // on that state returns true. 28 is passed as given.
                        setterSlot = new StateSetter(edited, 28);
                        composer.updateRememberedValue(setterSlot);
                    }
                    // The screen receives the current edited value, the baseline rather than the
                    // merged entry, the GPU info, the cached renderer index, both actions and the
                    // setter. The final argument is 0.
                    PerGameSettingsScreen.content(gameItem, (PerGameSettings) edited.getValue(), perGameSettings2, gpuInfo, rendererIndex, resetAction, saveAction, (Function1) setterSlot, composer, 0);
                } else {
                    // Reached when shouldExecute returns false; the settings body does not run on this pass.
                    composer.skipToGroupEnd();
                }
                // Both the executing and the skipped paths end here with Unit, as the Function3
                // contract requires a return value.
                return Unit.INSTANCE;
            }
        }
    }
}
