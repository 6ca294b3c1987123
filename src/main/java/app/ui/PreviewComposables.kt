/*
 * Defines preview content lambdas, each given to b2.b_2.c with false and a fixed int key, that
 * take a Composer, a changed bitmask and sometimes receiver values. Every lambda first tests its
 * changed bits and, when they match and the composer is skipping, jumps to the group end instead
 * of emitting anything. Three of them remember one w5_2 and hand it to snackbarHost, a few emit a
 * back icon, a title text or three action texts, and the rest emit nothing. The two private values
 * at the end nest some of the public ones inside scaffold layouts.
 */
package app.ui

import androidx.compose.material3.h8_2
import androidx.compose.material3.w5_2
import androidx.compose.material3.x1_2
import androidx.compose.runtime.Composer
import app.resources.DrawableResources
import app.resources2.StringResources

/**
 * Shared composable content lambdas used by the previews.
 */
object PreviewComposables {
    /**
     * Remembers a [w5_2] and passes it to snackbarHost.
     */
    val topAppBarState: b2.a_2 = b2.b_2.c(false, 548827472) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Masking with 0xb and comparing to 2 decides skipping: changed = 2 gives 2 and skips
            // when the composer is skipping, while changed = 3 gives 3 and always runs the body.
            composer.skipToGroupEnd()
        } else {
            // Opening and closing this group around the lookup keeps the remembered slot in the
            // same place each time the lambda runs.
            composer.startReplaceableGroup(-492369756)
            var state = composer.rememberedValue()
            // Composer.Empty marks a first run: a new w5_2 is created and stored once, so later
            // runs reuse that same instance instead of creating a fresh one.
            if (state === Composer.Empty) {
                state = w5_2()
                composer.updateRememberedValue(state)
            }
            composer.endReplaceableGroup()
            // The cast relies on the slot holding the w5_2 stored above.
            snackbarHost(state as w5_2, null, composer, 6, 2)
        }
    }

    /**
     * Empty content with a [f1.v1_2] receiver.
     */
    val emptyPreviewOne: b2.a_2 = b2.b_2.c(false, 658935152) { _: f1.v1_2, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Receiver-taking lambdas use mask 0x51 and target 16: changed = 16 skips when the
            // composer is skipping, while changed = 17 gives 17 and falls through to the empty
            // body.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Empty content.
     */
    val emptyPreviewTwo: b2.a_2 = b2.b_2.c(false, 180010511) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Nothing is emitted on either path; the check only lets the composer skip the group.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Empty content.
     */
    val statefulBarTwo: b2.a_2 = b2.b_2.c(false, -132204561) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Empty content with a [f1.v1_2] receiver.
     */
    val emptyRowPreview: b2.a_2 = b2.b_2.c(false, -1846255625) { _: f1.v1_2, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Empty content.
     */
    val emptyPreviewThree: b2.a_2 = b2.b_2.c(false, -1349564714) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Empty content.
     */
    val emptyBoxed: b2.a_2 = b2.b_2.c(false, -665024330) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Remembers a [w5_2] and passes it to snackbarHost.
     */
    val titleText: b2.a_2 = b2.b_2.c(false, -1217983529) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Repeats the remember-and-show steps of topAppBarState with the same group key.
            composer.startReplaceableGroup(-492369756)
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = w5_2()
                composer.updateRememberedValue(state)
            }
            composer.endReplaceableGroup()
            snackbarHost(state as w5_2, null, composer, 6, 2)
        }
    }

    /**
     * Empty content with a [f1.v1_2] receiver.
     */
    val emptyPreviewFour: b2.a_2 = b2.b_2.c(false, 1141124072) { _: f1.v1_2, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Empty content.
     */
    val emptyPreviewFive: b2.a_2 = b2.b_2.c(false, -722173399) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Empty content.
     */
    val emptyPreviewSix: b2.a_2 = b2.b_2.c(false, 1380721737) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Remembers a [w5_2] and passes it to snackbarHost.
     */
    val buttonRow: b2.a_2 = b2.b_2.c(false, -974183416) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Third copy of the same steps; a change made to one copy is not picked up by the
            // others.
            composer.startReplaceableGroup(-492369756)
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = w5_2()
                composer.updateRememberedValue(state)
            }
            composer.endReplaceableGroup()
            snackbarHost(state as w5_2, null, composer, 6, 2)
        }
    }

    /**
     * Back icon with its content description.
     */
    val buttonRowTwo: b2.a_2 = b2.b_2.c(false, -1741056922) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both resources are looked up with the composer before x1_2.a runs; null and 0L fill
            // the two middle arguments.
            x1_2.a(
                d3.b_2.a(DrawableResources.ic_back, composer),
                ak.t_2.j(StringResources.general_back, composer),
                null,
                0L,
                composer,
                8,
                12
            )
        }
    }

    /**
     * Empty content.
     */
    val emptyPreviewSeven: b2.a_2 = b2.b_2.c(false, 339135589) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Empty content with a [f1.v1_2] receiver.
     */
    val emptyPreviewEight: b2.a_2 = b2.b_2.c(false, 1231543747) { _: f1.v1_2, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text reading "Test Title".
     */
    val buttonLabel: b2.a_2 = b2.b_2.c(false, -2060426508) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // buttonLabel and titlePreview make the same call, and buttonPreview and
            // buttonPreviewTwo each use a different one of them.
            h8_2.b(
                "Test Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    }

    /**
     * Text reading "Test Title".
     */
    val titlePreview: b2.a_2 = b2.b_2.c(false, 1826161899) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            h8_2.b(
                "Test Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    }

    /**
     * Scaffold body listing "Hello 1" to "Hello 3".
     */
    val scaffoldBody: b2.a_2 = b2.b_2.c(
        false,
        156833352
    ) { _: f1.s_2, _: f1.m1_2, composer: Composer, changed: Int ->
        if ((changed and 0x281) == 128 && composer.skipping) {
            // Mask 0x281 with target 128: changed = 128 skips when skipping, while changed = 129
            // runs the body, whose range 1..3 is inclusive and gives three ActionText calls.
            composer.skipToGroupEnd()
        } else {
            (1..3).forEach { index ->
                ActionText("Hello $index", 0L, false, NoopAction, composer, 3072, 6)
            }
        }
    }

    /**
     * Inset scaffold layout titled with [buttonLabel].
     */
    private val buttonPreview: b2.a_2 = b2.b_2.c(false, 1089227352) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skips on the same 0xb test before building the layout.
            composer.skipToGroupEnd()
        } else {
            // buttonLabel, InsetPreviewStartSlot and InsetPreviewContent are the only lambdas
            // passed; the other arguments are null or 0L.
            ScaffoldWithInsetContent(
                buttonLabel, InsetPreviewStartSlot, null, 0L, null, null, null, null, null, null, null,
                InsetPreviewContent, composer, 54, 48, 2044
            )
        }
    }

    /**
     * Column scaffold layout with [titlePreview] as title and [scaffoldBody] as body.
     */
    private val buttonPreviewTwo: b2.a_2 = b2.b_2.c(false, 578646724) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The layout gets titlePreview, EmptyAction and scaffoldBody; its body lambda receives
            // two receiver values, which scaffoldBody ignores.
            ScaffoldWithTopBarAndColumn(
                null, titlePreview, EmptyAction, null, null, 0L, null, null, null, null, scaffoldBody,
                composer, 432, 6, 1017
            )
        }
    }
}
