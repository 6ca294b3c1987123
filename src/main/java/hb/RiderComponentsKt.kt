/*
 * Builds list-row UI pieces. ActionRow lays out a start spacer, an optional IconBadge, the title,
 * ChevronIcon and an end spacer, and the other two functions also work alone. Each function folds
 * its caller's changed and defaultsFlags into a dirty value with one three-bit slot per parameter
 * (masks 0xe, 0x70, 0x380, 0x1c00, 0xe000), keeping bit 0 apart. It then takes either a short
 * branch that only calls restartComposer.y() or emits its content. Finally it stores a lambda in
 * the scope's d that calls the same function again. ActionRow derives the final colours from
 * enabled, so the children only receive ready colours.
 */
package hb

import androidx.compose.material3.h8_2
import androidx.compose.material3.x1_2
import androidx.compose.ui.Modifier
import com.google.firebase.perf.util.l_2
import el.g0_2
import f1.t1_2
import f1.w1_2
import icons.Drawables
import k2.a0_2
import k2.v0_2
import theme.Dimens
import u1.i_2
import u1.w2_2
import x2.w_2

/**
 * Trailing chevron icon tinted with [tint].
 */
fun ChevronIcon(changed: Int, defaultsFlags: Int, tint: Long, composer: i_2, modifier: Modifier?) {
    // The key passed here differs from the keys IconBadge and ActionRow use. Every later call in
    // this function goes through the returned object.
    val restartComposer = composer.q(607007990)
    var dirty: Int
    // Tint slot (bits 1-3): a defaulted tint forces 6. Otherwise, if the caller left the slot at
    // 0, restartComposer.j(tint) picks 4 or 2. Any caller-set value is kept as is.
    if (defaultsFlags and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (restartComposer.j(tint)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Modifier slot (bits 4-6) uses the same scheme one slot up: 0x30 when defaulted, otherwise 32
    // or 16 from restartComposer.J(modifier).
    val modifierDefaulted = defaultsFlags and 2
    var resolvedModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (restartComposer.J(modifier)) 32 else 16)
    }
    // 0x5b checks bits 0, 1, 3, 4 and 6, and 18 requires bits 1 and 4 set with the rest clear.
    // Example: tint slot 2 plus a defaulted modifier gives dirty 0x32, which masks to 0x12 = 18,
    // so u() decides. A tint slot of 4 gives 0x34, which masks to 0x10, so the icon is emitted.
    if (dirty and 0x5b == 18 && restartComposer.u()) {
        restartComposer.y()
    } else {
        // The bare Modifier replaces a defaulted one only in the emitting branch. On the short
        // branch, resolvedModifier stays as passed, possibly null.
        if (modifierDefaulted != 0) {
            resolvedModifier = Modifier
        }
        // Tint bits 1-3 shift left 9 into 0x1c00 and modifier bits 4-6 shift left 3 into 0x380.
        // These match the tint's fourth and the modifier's third argument positions, with 0x38
        // added as a constant.
        x1_2.a(
            d3.b_2.a(Drawables.ic_chevron_right, restartComposer),
            null,
            resolvedModifier,
            tint,
            restartComposer,
            (dirty shl 3 and 0x380) or 0x38 or (dirty shl 9 and 0x1c00),
            0
        )
    }
    // The stored ChevronIconLambda gets the original changed and defaultsFlags, so a rerun
    // resolves the default modifier again.
    val scope = restartComposer.b0()
    if (scope != null) {
        scope.d = ChevronIconLambda(changed, defaultsFlags, tint, resolvedModifier)
    }
}

/**
 * Icon tinted with [tint] inside a 40dp badge filled with [bg].
 */
fun IconBadge(iconRes: Int, tint: Long, bg: Long, modifier: Modifier?, composer: i_2, changed: Int, defaultsFlags: Int) {
    var dirty = changed
    val restartComposer = composer.q(2082940782)
    // There are four slots: iconRes bits 1-3, tint 4-6, bg 7-9 and modifier 10-12. Bits 1, 2, 4
    // and 8 of defaultsFlags mark each as defaulted. A defaulted slot receives 6, 0x30, 0x180 or
    // 0xc00 respectively.
    if (defaultsFlags and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (restartComposer.i(iconRes)) 4 else 2) or changed
    }
    if (defaultsFlags and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (restartComposer.j(tint)) 32 else 16)
    }
    if (defaultsFlags and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (restartComposer.j(bg)) 256 else 128)
    }
    val modifierDefaulted = defaultsFlags and 8
    var resolvedModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (restartComposer.J(modifier)) 2048 else 1024)
    }
    // 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 = 0x492 needs exactly bits 1, 4,
    // 7 and 10 among them. Example: 2 + 16 + 128 plus a defaulted modifier (0xc00) gives 0xc92,
    // which masks to 0x492, so only u() decides.
    if (dirty and 0x16db == 1170 && restartComposer.u()) {
        restartComposer.y()
    } else {
        val baseModifier = Modifier
        if (modifierDefaulted != 0) {
            resolvedModifier = baseModifier
        }
        // The 40 is applied to the resolved modifier first, and bg goes to the outermost call, so
        // it wraps everything built inside.
        val boxModifier = androidx.compose.foundation.c_2.c(
            l_2.z(androidx.compose.foundation.layout.h_2.n(resolvedModifier, 40f), k1.g_2.a),
            bg
        )
        // The two numeric arguments are fixed keys. measurePolicy, localMap, factory and content
        // all feed the node setup that follows.
        val measurePolicy = a.a_2.d(restartComposer, 733328855, f2.a_2.a_3.e, false, restartComposer, -1323940314)
        val compositeKeyHash = g0_2.f(restartComposer)
        val localMap = restartComposer.T()
        val factory = z2.e_2.a_2.b_5
        val content = w_2.c(boxModifier)
        if (restartComposer.a !is u1.d_2) {
            g0_2.h()
        }
        restartComposer.t()
        // restartComposer.M chooses between s(factory) and B(), and it also forces the key-hash
        // write below.
        if (restartComposer.M) {
            restartComposer.s(factory)
        } else {
            restartComposer.B()
        }
        androidx.compose.foundation.lazy.layout.d_2.e(restartComposer, measurePolicy, z2.e_2.a_2.f_4)
        androidx.compose.foundation.lazy.layout.d_2.e(restartComposer, localMap, z2.e_2.a_2.e_4)
        val setCompositeKeyHash = z2.e_2.a_2.i
        // The hash is written when M is set or when i0() returns a different value, so an
        // unchanged hash is not written again.
        if (restartComposer.M || restartComposer.i0() != compositeKeyHash) {
            lq.c_2.b(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        com.google.android.material.datepicker.f_2.f(0, content, w2_2(restartComposer), restartComposer, 2058660585)
        val iconModifier = androidx.compose.foundation.layout.f_2.f(baseModifier, Dimens.badgeIconPadding)
        // Only the tint's flags are passed on, moved from bits 4-6 to 0x1c00 by shl 6, the same
        // position ChevronIcon uses for its tint. The icon modifier is built locally with
        // Dimens.badgeIconPadding, so no caller bits apply to it.
        x1_2.a(
            d3.b_2.a(iconRes, restartComposer),
            null,
            iconModifier,
            tint,
            restartComposer,
            (dirty shl 6 and 0x1c00) or 0x38,
            0
        )
        lq.d_2.h(restartComposer, false, true, false, false)
    }
    // The rerun lambda captures the resolved modifier but also passes defaultsFlags, so a
    // defaulted modifier is resolved again on each rerun.
    val scope = restartComposer.b0()
    if (scope != null) {
        val capturedModifier = resolvedModifier
        scope.d = { restartedComposer: i_2, _: Int ->
            IconBadge(iconRes, tint, bg, capturedModifier, restartedComposer, l_2.e0(changed or 1), defaultsFlags)
        }
    }
}

/**
 * Clickable row with an optional badge icon, the title and a trailing chevron.
 * Colours are drawn at 25% alpha when the row is not enabled.
 */
fun ActionRow(
    title: String,
    enabled: Boolean,
    modifier: Modifier?,
    badge: Int?,
    onClick: () -> Unit,
    composer: i_2,
    changed: Int,
    defaultsFlags: Int,
) {
    var dirty = changed
    // c5.d_2.b receives title and onClick along with their names and the key -318676211. Every
    // later call goes through its result.
    val restartComposer = c5.d_2.b(title, "title", onClick, "onClick", composer, -318676211)
    // Slots: title bits 1-3, enabled 4-6, modifier 7-9, badge 10-12 and onClick 13-15.
    // defaultsFlags bits 1, 2, 4, 8 and 0x10 mark each as defaulted.
    if (defaultsFlags and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (restartComposer.J(title)) 4 else 2) or changed
    }
    val enabledDefaulted = defaultsFlags and 2
    if (enabledDefaulted != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (restartComposer.c(enabled)) 32 else 16)
    }
    val modifierDefaulted = defaultsFlags and 4
    var resolvedModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (restartComposer.J(modifier)) 256 else 128)
    }
    val badgeDefaulted = defaultsFlags and 8
    var resolvedBadge = badge
    if (badgeDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (restartComposer.J(badge)) 2048 else 1024)
    }
    if (defaultsFlags and 0x10 != 0) {
        dirty = dirty or 0x6000
    } else if (0xe000 and changed == 0) {
        dirty = dirty or (if (restartComposer.l(onClick)) 16384 else 8192)
    }
    var resolvedEnabled = enabled
    // 0xb6db and 9362 = 0x2492 require bits 1, 4, 7, 10 and 13 set, with bits 0, 3, 6, 9, 12 and
    // 15 clear. Example: all five defaulted gives 6|0x30|0x180|0xc00|0x6000 = 0x6db6, which masks
    // to 0x2492, so only u() decides.
    if (0xb6db and dirty == 9362 && restartComposer.u()) {
        restartComposer.y()
    } else {
        // Defaults are enabled true, the bare Modifier and a null badge. They apply only on the
        // emitting branch, so the short branch hands the passed values to the rerun lambda.
        if (enabledDefaulted != 0) {
            resolvedEnabled = true
        }
        val baseModifier = Modifier
        if (modifierDefaulted != 0) {
            resolvedModifier = baseModifier
        }
        if (badgeDefaulted != 0) {
            resolvedBadge = null
        }
        // All four colours come from v0_2.b(restartComposer): background from g(), text and icon
        // tint from e(), and badge background from q. When the row is disabled, each one goes
        // through a0_2.b with 0.25f. Each if/else arm opens its own keyed group with e() and
        // closes it with Y(false).
        val background: Long
        if (resolvedEnabled) {
            restartComposer.e(-830570774)
            background = v0_2.b(restartComposer).g()
            restartComposer.Y(false)
        } else {
            restartComposer.e(-830570726)
            background = a0_2.b(v0_2.b(restartComposer).g(), 0.25f)
            restartComposer.Y(false)
        }
        val textColor: Long
        if (resolvedEnabled) {
            restartComposer.e(-830570650)
            textColor = v0_2.b(restartComposer).e()
            restartComposer.Y(false)
        } else {
            restartComposer.e(-830570598)
            textColor = a0_2.b(v0_2.b(restartComposer).e(), 0.25f)
            restartComposer.Y(false)
        }
        val badgeBackground: Long
        if (resolvedEnabled) {
            restartComposer.e(-830570512)
            badgeBackground = v0_2.b(restartComposer).q
            restartComposer.Y(false)
        } else {
            restartComposer.e(-830570446)
            badgeBackground = a0_2.b(v0_2.b(restartComposer).q, 0.25f)
            restartComposer.Y(false)
        }
        val iconTint: Long
        if (resolvedEnabled) {
            restartComposer.e(-830570370)
            iconTint = v0_2.b(restartComposer).e()
            restartComposer.Y(false)
        } else {
            restartComposer.e(-830570318)
            iconTint = a0_2.b(v0_2.b(restartComposer).e(), 0.25f)
            restartComposer.Y(false)
        }

        // Each modifier step wraps the previous result: background first, then padding with
        // spacing, then the click modifier with resolvedEnabled.
        val backgroundModifier = androidx.compose.foundation.c_2.c(resolvedModifier, background)
        val spacing = Dimens.rowSpacing
        val paddedModifier = androidx.compose.foundation.layout.f_2.h(backgroundModifier, 0.0f, spacing, 1)
        // The click handler is remembered and only recreated when onClick changes.
        restartComposer.e(1157296644)
        val onClickChanged = restartComposer.J(onClick)
        var clickHandler: Any? = restartComposer.i0()
        // Comparing against i_2.a_2.a catches the case where no stored value exists yet. Either
        // that case or a changed onClick stores a fresh wrapper through N0.
        if (onClickChanged || clickHandler == i_2.a_2.a) {
            clickHandler = { onClick.invoke() }
            restartComposer.N0(clickHandler)
        }
        restartComposer.Y(false)
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = androidx.compose.foundation.e_2.c(paddedModifier, resolvedEnabled, null, clickHandler as () -> Unit, 6)
        val verticalAlignment = f2.a_2.a_3.k
        restartComposer.e(693286680)
        // The measure policy combines f1.d_2.a with the vertical alignment. The node setup down to
        // the f_2.f call mirrors IconBadge's box.
        val measurePolicy = t1_2.a(f1.d_2.a, verticalAlignment, restartComposer)
        restartComposer.e(-1323940314)
        val compositeKeyHash = g0_2.f(restartComposer)
        val localMap = restartComposer.T()
        val factory = z2.e_2.a_2.b_5
        val content = w_2.c(clickableModifier)
        if (restartComposer.a !is u1.d_2) {
            g0_2.h()
        }
        restartComposer.t()
        if (restartComposer.M) {
            restartComposer.s(factory)
        } else {
            restartComposer.B()
        }
        androidx.compose.foundation.lazy.layout.d_2.e(restartComposer, measurePolicy, z2.e_2.a_2.f_4)
        androidx.compose.foundation.lazy.layout.d_2.e(restartComposer, localMap, z2.e_2.a_2.e_4)
        val setCompositeKeyHash = z2.e_2.a_2.i
        if (restartComposer.M || restartComposer.i0() != compositeKeyHash) {
            lq.c_2.b(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        com.google.android.material.datepicker.f_2.f(0, content, w2_2(restartComposer), restartComposer, 2058660585)
        val rowScope = w1_2.a
        // Children appear in this order: a start spacer of Dimens.rowStartPadding, the optional
        // badge and gap, the title, the chevron, and a 12 end spacer.
        com.google.android.play.core.appupdate.d_2.f(
            androidx.compose.foundation.layout.h_2.r(baseModifier, Dimens.rowStartPadding),
            restartComposer,
            0
        )
        restartComposer.e(-1648050285)
        // Only a non-null badge adds IconBadge and the gap after it. With a null badge, the title
        // follows the start spacer directly.
        if (resolvedBadge != null) {
            // The badge bits 10-12 shift right 9 into IconBadge's iconRes slot. defaultsFlags 8
            // defaults IconBadge's modifier, so the null passed here becomes Modifier inside
            // IconBadge.
            IconBadge(resolvedBadge, iconTint, badgeBackground, null, restartComposer, dirty shr 9 and 0xe, 8)
            com.google.android.play.core.appupdate.d_2.f(
                androidx.compose.foundation.layout.h_2.r(baseModifier, spacing),
                restartComposer,
                0
            )
        }
        restartComposer.Y(false)

        // dirty and 0xe passes the title's bits through unchanged, since title is the first
        // argument here as well. The title's modifier goes through rowScope.a with 1.0f and true,
        // and its style is v0_2.d(restartComposer).l.
        h8_2.b(
            title, rowScope.a(androidx.compose.foundation.layout.h_2.f(baseModifier), 1.0f, true), textColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, v0_2.d(restartComposer).l, restartComposer, dirty and 0xe, 0, 65528
        )

        // changed 0 with defaultsFlags 2 defaults the chevron's modifier. With no bits passed,
        // ChevronIcon works out the iconTint slot itself.
        ChevronIcon(0, 2, iconTint, restartComposer, null)
        com.google.android.play.core.appupdate.d_2.f(
            androidx.compose.foundation.layout.h_2.r(baseModifier, 12f),
            restartComposer,
            6
        )
        // These four Y calls pair with the groups and node setup opened for the row above. Their
        // order and count must change together with that setup.
        restartComposer.Y(false)
        restartComposer.Y(true)
        restartComposer.Y(false)
        restartComposer.Y(false)
    }
    val scope = restartComposer.b0()
    if (scope != null) {
        // The lambda captures the resolved values but also passes defaultsFlags, so defaulted
        // parameters are resolved again instead of being fixed by the capture.
        val capturedEnabled = resolvedEnabled
        val capturedModifier = resolvedModifier
        val capturedBadge = resolvedBadge
        scope.d = { restartedComposer: i_2, _: Int ->
            ActionRow(
                title,
                capturedEnabled,
                capturedModifier,
                capturedBadge,
                onClick,
                restartedComposer,
                l_2.e0(changed or 1),
                defaultsFlags
            )
        }
    }
}
