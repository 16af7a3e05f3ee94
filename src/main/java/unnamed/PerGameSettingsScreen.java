/*
 * Builds the per-game settings screen as five rows through ButtonLayout.row: the game's title and
 * path, a GPU line formatted from gpuInfo, a renderer row that cycles the renderer on each tap,
 * and Reset and Save rows that run onReset and onSave. rendererOption maps a renderer number to
 * its text in the same RendererOptions list that content reads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.sbro.emucorex.data.GameItem;
import com.sbro.emucorex.v032.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One game's settings: its title, the GPU, the renderer, Reset and Save. */
public final class PerGameSettingsScreen {

    /**
     * With four options, any number outside 0 to 3 makes List.get throw IndexOutOfBoundsException.
     */
    public static Object rendererOption(int renderer) {
        return RendererOptions.options.get(renderer);
    }

    /** A tap on the renderer row hands onChange the next renderer, overrides set against baseline. */
    public static void content(GameItem game, PerGameSettings edited, PerGameSettings baseline, GpuInfo gpuInfo, int rendererIndex, Function0 onReset, Function0 onSave, Function1 onChange, Composer composer, int changed) {
        Context context = composer.root.getContext();
        ButtonLayout.row(game.title, game.path, null, composer);
        ButtonLayout.row(context.getString(R.string.per_game_gpu), context.getString(R.string.per_game_gpu_info, gpuInfo.renderer, gpuInfo.glesVersion), null, composer);
        ButtonLayout.row(context.getString(R.string.per_game_renderer), RendererOptions.options.get(rendererIndex), () -> {
            PerGameSettings next = edited.copy();
            // Wraps around at the end of the list: index 3 (Software) gives (3 + 1) % 4 = 0, which
            // is Auto.
            next.renderer = (rendererIndex + 1) % RendererOptions.options.size();
            // Recomputed after the change so that overriddenKeys follows which values now differ
            // from baseline.
            next.overriddenKeys = next.keysDifferingFrom(baseline);
            // The changed settings reach the caller only through onChange; content keeps no state
            // of its own.
            return onChange.invoke(next);
        }, composer);
        ButtonLayout.row(context.getString(R.string.per_game_reset), null, onReset, composer);
        ButtonLayout.row(context.getString(R.string.per_game_save), null, onSave, composer);
    }

}
