package app.effects

import androidx.compose.runtime.DisposableEffectResult

/** What a disposable effect hands back: [dispose] undoes the effect when it leaves composition. */
interface EffectHandle : DisposableEffectResult
