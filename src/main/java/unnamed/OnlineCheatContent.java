/*
 * Emits the online cheat screen's rows through ButtonLayout.row each time it is invoked with a
 * CheatListState and a Composer. Every call reads the list state and the four MutableStates
 * afresh. Only the row callbacks write state: a cheat tap launches a SuspendBlock on scope with
 * this content and the tapped name, the saved and error rows clear their own state, and the source
 * row opens the page through uriHandler.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

import com.sbro.emucorex.data.AppPreferences;
import com.sbro.emucorex.v032.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The online cheat screen's content for one CheatListState: the game's title, the loading or
 * error row or a row per cheat (a tap downloads and saves it), the source page row, then the
 * download's progress, result (dialogState) or error (errorState). gameTitle is the game's title,
 * loadingState true while a download runs, cheatState the name of the cheat last chosen.
 */
public final class OnlineCheatContent implements Function3 {
    final UriHandler uriHandler;
    final CoroutineScope scope;
    final OnlineCheatRepository repository;
    final CheatStore cheatStore;
    final AppPreferences appPreferences;
    final Context context;
    final String gameId;
    final String gameTitle;
    final MutableState loadingState;
    final MutableState errorState;
    final MutableState dialogState;
    final MutableState cheatState;

    /** kind is not used by this content. */
    public OnlineCheatContent(UriHandler uriHandler, CoroutineScope scope, OnlineCheatRepository repository, CheatStore cheatStore, AppPreferences appPreferences, Context context, String gameId, String gameTitle, MutableState loadingState, MutableState errorState, MutableState dialogState, MutableState cheatState, int kind) {
        this.uriHandler = uriHandler;
        this.scope = scope;
        this.repository = repository;
        this.cheatStore = cheatStore;
        this.appPreferences = appPreferences;
        this.context = context;
        this.gameId = gameId;
        this.gameTitle = gameTitle;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.cheatState = cheatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts require a CheatListState and a Composer as the first two arguments; anything
        // else throws ClassCastException.
        CheatListState state = (CheatListState) obj;
        Composer composer = (Composer) obj2;
        ButtonLayout.row(gameTitle, context.getString(R.string.cheats_online), null, composer);
        // kind() 0 shows the loading row, 1 shows the failure row with state.error, and any other
        // value shows a row per name in state.cheats.
        if (state.kind() == 0) {
            ButtonLayout.row(context.getString(R.string.cheats_loading), null, null, composer);
        } else if (state.kind() == 1) {
            ButtonLayout.row(context.getString(R.string.cheats_load_failed), state.error, null, composer);
        } else {
            for (String name : state.cheats) {
                ButtonLayout.row(name, context.getString(R.string.cheats_download_hint), () -> {
                    // Taps are ignored while loadingState holds TRUE; null or FALSE lets the tap
                    // launch. Each row captures its own name, so each callback downloads its own
                    // cheat.
                    if (!Boolean.TRUE.equals(loadingState.getValue())) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, name));
                    }
                    return Unit.INSTANCE;
                }, composer);
            }
        }
        // Read once per call and captured by the callback, so the tap opens the address the row
        // shows: base B and gameId G give B/G/.
        String page = repository.pageUrl(gameId);
        ButtonLayout.row(context.getString(R.string.cheats_source_page), page, () -> {
            uriHandler.openUri(page);
            return Unit.INSTANCE;
        }, composer);
        // Boolean.TRUE.equals treats null as false, so an unset state shows no progress row;
        // cheatState's value fills the format string.
        if (Boolean.TRUE.equals(loadingState.getValue())) {
            ButtonLayout.row(context.getString(R.string.cheats_downloading, cheatState.getValue()), null, null, composer);
        }
        // The saved row stays until it is tapped; the tap sets dialogState to false, and the next
        // composition drops the row.
        if (Boolean.TRUE.equals(dialogState.getValue())) {
            ButtonLayout.row(context.getString(R.string.cheats_saved, cheatState.getValue()), context.getString(R.string.cheats_saved_hint), () -> {
                dialogState.setValue(false);
                return Unit.INSTANCE;
            }, composer);
        }
        // Any non-null error shows this row with its text as the subtitle, which must be a String
        // for the cast; a tap clears it to null.
        if (errorState.getValue() != null) {
            ButtonLayout.row(context.getString(R.string.cheats_download_failed), (String) errorState.getValue(), () -> {
                errorState.setValue(null);
                return Unit.INSTANCE;
            }, composer);
        }
        return Unit.INSTANCE;
    }
}
