package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.StateCrossfade
import app.theme.AppTheme
import app.theme.crossfadeTransition
import kotlinx.coroutines.launch
import app.design.R as DesignR
import localization.R as LocalizationR

/**
 * A slider that lets the user lock or unlock by dragging the thumb from one end to the other.
 * In the Bluetooth states the slider acts as a button that triggers the matching request.
 *
 * @param modifier Optional modifier for the slider layout
 * @param lockState Current lock state
 * @param onRequestLock Called when the thumb is dragged back to the locked end
 * @param onRequestUnlock Called when the thumb is dragged to the unlocked end
 * @param onRequestBluetoothPermission Called on click while the Bluetooth permission is missing
 * @param onRequestEnableBluetooth Called on click while Bluetooth is disabled
 * @param onStartPairingProcess Called on click while the device still needs to be paired
 * @param valueRange Range of values the thumb position maps to
 * @param interactionSource Source for interaction events of the slider
 * @param colors Color scheme for different states
 */
@Composable
internal fun LockSlider(
    modifier: Modifier = Modifier,
    lockState: LockState,
    onRequestLock: () -> Unit,
    onRequestUnlock: () -> Unit,
    onRequestBluetoothPermission: () -> Unit,
    onRequestEnableBluetooth: () -> Unit,
    onStartPairingProcess: () -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: LockStateColors,
) {
    val coroutineScope = rememberCoroutineScope()
    // Holds the thumb value in valueRange units. The state effect writes 0f and 1f, which are the
    // ends of the default 0f..1f range.
    val animatable = remember { Animatable(0f) }
    val sliderValue = animatable.value
    val currentOnRequestLock by rememberUpdatedState(onRequestLock)
    val currentOnRequestUnlock by rememberUpdatedState(onRequestUnlock)
    val needsBluetooth = lockState == LockState.BluetoothDisabled || lockState == LockState.NeedPermission
    // Only the two settled states can be dragged. The transitional and finished states react
    // neither to drags nor to clicks.
    val isDraggable = lockState == LockState.Unlocked || lockState == LockState.Locked

    // Moves the thumb to the end that belongs to the current state
    LaunchedEffect(lockState) {
        when (lockState) {
            LockState.Locked -> animatable.snapTo(0f)
            LockState.Unlocked -> animatable.snapTo(1f)
            LockState.Locking -> animatable.animateTo(0f)
            LockState.Unlocking -> animatable.animateTo(1f)
            else -> Unit
        }
    }

    // The thumb receives this same transition, so track and thumb colours follow one target state.
    val transition = updateTransition(lockState, label = "lock_state")
    val trackBackground by transition.animateColor(label = "track_background") { state ->
        colors.trackColor(state).value
    }

    // In the Bluetooth states a click starts the matching request
    val onClick: (() -> Unit)? = when (lockState) {
        // The parentheses make each branch a lambda value. Without them, Kotlin reads the braces
        // after the arrow as a block and would call the request immediately during composition.
        LockState.BluetoothDisabled -> ({ onRequestEnableBluetooth() })
        LockState.NeedPermission -> ({ onRequestBluetoothPermission() })
        LockState.NeedToPair -> ({ onStartPairingProcess() })
        else -> null
    }

    // 1dp padding on each side plus a 56dp thumb gives 58dp, so the thumb fits the height exactly
    // inside the padding.
    val sliderHeight = defaultPadding * 2 + iconSize * 2

    // The border is drawn before the clip and the padding, so the track background fills only the
    // area inside the border ring.
    BoxWithConstraints(
        modifier = modifier
            .defaultMinSize(sliderHeight, sliderHeight)
            .border(defaultPadding, AppTheme.colors.border, CircleShape)
            .clip(CircleShape)
            .padding(defaultPadding)
            .background(trackBackground)
            .focusable(enabled = needsBluetooth || isDraggable, interactionSource = interactionSource)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
    ) {
        val maxPx = constraints.maxWidth.toFloat()
        val minPx = with(LocalDensity.current) { (iconSize * 2).toPx() }

        // Thumb offset in pixels, interpolated between minPx and maxPx
        val rawOffset = remember {
            val start = valueRange.start
            val end = valueRange.endInclusive
            val rangeSize = end - start
            val initialFraction = (if (rangeSize == 0f) 0f else (sliderValue - start) / rangeSize).coerceIn(0f, 1f)
            mutableFloatStateOf(initialFraction * maxPx + (1f - initialFraction) * minPx)
        }

        // Rebuilt when the bounds or the range change, so the clamp and the interpolation inside
        // never use stale widths.
        val draggableState = remember(minPx, maxPx, valueRange) {
            SliderDraggableState { delta ->
                rawOffset.floatValue = (rawOffset.floatValue + delta).coerceIn(minPx, maxPx)
                // Example: minPx 0, maxPx 400, offset 390 and delta +30 clamp to 400, which gives
                // fraction 1 and the range end. Equal bounds would divide by zero, so the value
                // then stays at the range start.
                val dragFraction = if (maxPx == minPx) 0f else (rawOffset.floatValue - minPx) / (maxPx - minPx)
                val newValue = valueRange.start + (valueRange.endInclusive - valueRange.start) * dragFraction
                // snapTo suspends, so every drag delta launches its own coroutine on the
                // composition scope.
                coroutineScope.launch { animatable.snapTo(newValue) }
            }
        }

        // Runs after every successful composition and moves rawOffset back to the pixel position
        // of the animatable. State changes that snap or animate the thumb therefore also move the
        // drag origin, so the next drag continues from where the thumb is drawn rather than from
        // where the last drag ended.
        SideEffect {
            val rangeSize = valueRange.endInclusive - valueRange.start
            val currentFraction =
                (if (rangeSize == 0f) 0f else (sliderValue - valueRange.start) / rangeSize).coerceIn(0f, 1f)
            rawOffset.floatValue = currentFraction * maxPx + (1f - currentFraction) * minPx
        }

        // The draggable keeps the lambda it was built with. Reading through this updated state
        // makes a drag that ends after a state change see the current lockState and callbacks.
        val onDragStopped = rememberUpdatedState<(Float) -> Unit> { _ ->
            when (lockState) {
                // Exact equality is reached only when the drag clamped rawOffset to maxPx, because
                // that gives a drag fraction of exactly 1 and a value of exactly the range end.
                // Any release short of the end springs back to 0f. The release velocity is
                // ignored.
                LockState.Locked -> if (animatable.value == 1f) {
                    currentOnRequestUnlock()
                } else {
                    coroutineScope.launch { SliderAnimateToZero(animatable) }
                }
                // Mirror case: the thumb must be clamped at minPx, where the value is exactly the
                // range start, for the lock request to fire. Otherwise it returns to 1f.
                LockState.Unlocked -> if (animatable.value == 0f) {
                    currentOnRequestLock()
                } else {
                    coroutineScope.launch { SliderAnimateToOne(animatable) }
                }
                else -> Unit
            }
        }

        val dragModifier = Modifier.draggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            enabled = isDraggable,
            interactionSource = interactionSource,
            startDragImmediately = draggableState.isDragging.value,
            onDragStopped = { velocity -> onDragStopped.value(velocity) },
        )

        // The drawn position comes from the animatable rather than rawOffset, so drags and state
        // animations move the thumb the same way. Clamping keeps it from being drawn past either
        // end.
        val clampedValue = animatable.value.coerceIn(valueRange.start, valueRange.endInclusive)
        val start = valueRange.start
        val rangeSize = valueRange.endInclusive - start
        val fraction = (if (rangeSize == 0f) 0f else (clampedValue - start) / rangeSize).coerceIn(0f, 1f)

        Box(modifier = dragModifier.then(sliderModifier)) {
            val density = LocalDensity.current
            val sliderLengthPx = with(density) { sliderLength.toPx() }
            val iconSizePx = with(density) { iconSize.toPx() }
            // The thumb travel uses the maximum width of the outer constraints, converted to Dp,
            // not the measured width of this Box.
            val width = with(density) { maxPx.toDp() }
            val thumbDiameter = iconSize * 2

            LockedOverlay(lockState, colors, fraction, iconSizePx, sliderLengthPx)
            UnlockedOverlay(lockState, colors, fraction, iconSizePx, sliderLengthPx)
            LockStateIcon(lockState, fraction, colors, width)
            // Travel is the width minus the thumb diameter. Example: width 200dp, thumb 56dp and
            // fraction 0.5 give a start offset of 72dp.
            SliderThumb(
                modifier = Modifier.align(Alignment.CenterStart),
                offset = (width - thumbDiameter) * fraction,
                interactionSource = interactionSource,
                colors = colors,
                transition = transition,
                thumbSize = thumbDiameter,
            )
        }
    }
}

/**
 * Hint track shown while locked. Its trail fades out as the thumb moves towards the other end.
 *
 * @param modifier Modifier for the canvas
 * @param colors Color scheme for different states
 * @param fraction Current thumb position (between 0f and 1f)
 * @param iconSizePx Thumb radius in pixels
 * @param sliderLengthPx Length of the hint track in pixels
 */
@Composable
internal fun LockedTrack(
    modifier: Modifier = Modifier,
    colors: LockStateColors,
    fraction: Float,
    iconSizePx: Float,
    sliderLengthPx: Float,
) {
    val trailColor = colors.lockedTrailColor().value
    // The trail fades as the thumb leaves the locked end, but never below 30%. Example: fraction
    // 0.5 gives 0.5, and fractions from 0.7 up give 0.3.
    val fadedTrailColor = scaleAlpha((1 - fraction).coerceAtLeast(0.3f), trailColor)
    val hintColor = colors.lockedHintColor().value
    Canvas(modifier) {
        // The trail starts at the thumb's right edge, which is its diameter plus its travel times
        // fraction. Example: width 400 and radius 70 give 140 at fraction 0 and 400 at fraction 1.
        val startX = iconSizePx * 2 + (size.width - iconSizePx * 2) * fraction
        drawRect(
            brush = Brush.horizontalGradient(
                listOf(hintColor, fadedTrailColor),
                startX = startX,
                endX = startX + sliderLengthPx,
            ),
            topLeft = Offset(startX, 0f),
            size = Size(sliderLengthPx, size.height),
        )
    }
}

/**
 * Indicator on the left side of the slider: a Bluetooth icon, a loading indicator or the
 * lock animation, depending on the state.
 *
 * @param lockState Current lock state
 * @param colors Color scheme for different states
 */
@Composable
internal fun SlideIndicatorLeft(
    lockState: LockState,
    colors: LockStateColors,
) {
    // This throws for any state not listed. LockStateButton passes only the listed states.
    when (lockState) {
        LockState.BluetoothDisabled, LockState.NeedPermission, LockState.NeedToPair -> {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = AppTheme.padding),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(DesignR.drawable.ic_bluetooth_gray),
                    contentDescription = null,
                    tint = colors.bluetoothIconColor().value,
                    modifier = Modifier
                        .size(32.dp)
                        .background(colors.bluetoothBackgroundColor().value, CircleShape)
                        .padding(8.dp),
                )
            }
        }
        LockState.Locking -> {
            LoadingIndicator(
                Modifier
                    .fillMaxHeight()
                    .padding(start = AppTheme.padding, top = AppTheme.padding, bottom = AppTheme.padding)
            )
        }
        LockState.LockingFinished -> {
            Box(contentAlignment = Alignment.CenterStart) {
                AnimatedLockIcon(
                    true,
                    Modifier
                        .fillMaxHeight()
                        .padding(start = AppTheme.padding, top = AppTheme.padding, bottom = AppTheme.padding)
                )
            }
        }
        else -> throw IllegalStateException("No SlideIndicatorLeft for $lockState")
    }
}

/**
 * Indicator on the right side of the slider: a loading indicator while unlocking and the
 * unlock animation once unlocking has finished.
 *
 * @param lockState Current lock state
 */
@Composable
internal fun SlideIndicatorRight(
    lockState: LockState,
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = AppTheme.padding, bottom = AppTheme.padding),
        contentAlignment = Alignment.Center,
    ) {
        // This throws for any state other than the two listed. LockStateButton routes only those
        // two here.
        when (lockState) {
            LockState.Unlocking -> LoadingIndicator(Modifier.padding(end = AppTheme.padding))
            LockState.UnlockingFinished -> {
                Box(contentAlignment = Alignment.CenterStart) {
                    AnimatedLockIcon(false, Modifier.padding(end = AppTheme.padding))
                }
            }
            else -> throw IllegalStateException("No SlideIndicatorRight for $lockState")
        }
    }
}

/**
 * Shows the [UnlockedTrack] while unlocked.
 *
 * @param lockState Current lock state
 * @param colors Color scheme for different states
 * @param fraction Current thumb position (between 0f and 1f)
 * @param iconSizePx Thumb radius in pixels
 * @param sliderLengthPx Length of the hint track in pixels
 */
@Composable
internal fun UnlockedOverlay(
    lockState: LockState,
    colors: LockStateColors,
    fraction: Float,
    iconSizePx: Float,
    sliderLengthPx: Float,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = when (lockState) {
            // Mirror of the locked overlay: aligned to the start whenever it is not Unlocked,
            // matching the shrink towards the start when leaving into Locking.
            LockState.Unlocked -> Alignment.CenterEnd
            else -> Alignment.CenterStart
        },
    ) {
        AnimatedVisibility(
            visible = lockState == LockState.Unlocked,
            enter = fadeIn() + expandHorizontally(tween(), expandFrom = Alignment.End),
            exit = if (lockState == LockState.Locking) {
                fadeOut(tween(delayMillis = 150)) +
                    shrinkHorizontally(
                        tween(delayMillis = 100, easing = FastOutLinearInEasing),
                        shrinkTowards = Alignment.Start,
                    )
            } else {
                fadeOut()
            },
        ) {
            UnlockedTrack(Modifier.fillMaxSize(), colors, fraction, iconSizePx, sliderLengthPx)
        }
    }
}

/**
 * Crossfades between the side indicators of the given state.
 *
 * @param lockState Current lock state
 * @param fraction Current thumb position (between 0f and 1f)
 * @param colors Color scheme for different states
 * @param width Width of the slider
 * @param modifier Modifier for the layout
 */
@Composable
internal fun LockStateButton(
    lockState: LockState,
    fraction: Float,
    colors: LockStateColors,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    StateCrossfade(lockState, { fadeIn() togetherWith fadeOut() }, modifier, false, null) { targetState ->
        Box(modifier = Modifier.width(width)) {
            // Locked and Unlocked render an empty box of the slider width.
            when (targetState) {
                LockState.BluetoothDisabled, LockState.NeedPermission, LockState.NeedToPair,
                LockState.Locking, LockState.LockingFinished -> SlideIndicatorLeft(targetState, colors)
                LockState.Unlocking, LockState.UnlockingFinished -> SlideIndicatorRight(targetState)
                else -> Unit
            }
        }
    }
}

/**
 * Animates between the state dependent content of the slider.
 *
 * @param lockState Current lock state
 * @param fraction Current thumb position (between 0f and 1f)
 * @param colors Color scheme for different states
 * @param width Width of the slider
 */
@Composable
internal fun LockStateIcon(
    lockState: LockState,
    fraction: Float,
    colors: LockStateColors,
    width: Dp,
) {
    AnimatedContent(
        targetState = lockState,
        transitionSpec = crossfadeTransition(),
    ) { targetState ->
        LockSliderLabel(fraction, width, colors, lockState, targetState)
        LockStateButton(targetState, fraction, colors, width)
    }
}

/**
 * Draggable thumb of the slider. Its elevation rises while it is pressed or dragged.
 *
 * @param modifier Modifier for the thumb layout
 * @param offset Distance of the thumb from the start of the slider
 * @param interactionSource Source for interaction events
 * @param colors Color scheme for different states
 * @param transition Transition of the lock state
 * @param thumbSize Diameter of the thumb
 */
@Composable
internal fun SliderThumb(
    modifier: Modifier = Modifier,
    offset: Dp,
    interactionSource: MutableInteractionSource,
    colors: LockStateColors,
    transition: Transition<LockState>,
    thumbSize: Dp,
) {
    // The thumb is positioned by start padding, not by an offset modifier.
    Box(modifier = modifier.padding(start = offset)) {
        // Holds the open presses and drags. An entry is removed through the start object of its
        // matching end event, and an end without a known start removes nothing.
        val interactions = remember { mutableStateListOf<Interaction>() }
        // The source is shared with the draggable and the focusable of the slider, so a drag
        // anywhere on the track raises the thumb.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }

        val thumbModifier = Modifier
            .size(thumbSize, thumbSize)
            .indication(interactionSource, ripple(bounded = false, radius = thumbRippleRadius))
            .shadow(if (interactions.isNotEmpty()) pressedThumbElevation else idleThumbElevation, CircleShape, clip = false)

        // Keyed on the target state, so the thumb colour crossfades once per state change rather
        // than following the progress of the transition.
        StateCrossfade(transition.targetState, { fadeIn() togetherWith fadeOut() }, Modifier, false, null) { state ->
            Box(modifier = thumbModifier.background(colors.thumbColor(state).value, CircleShape))
        }
    }
}

/**
 * Shows the [LockedTrack] while locked.
 *
 * @param lockState Current lock state
 * @param colors Color scheme for different states
 * @param fraction Current thumb position (between 0f and 1f)
 * @param iconSizePx Thumb radius in pixels
 * @param sliderLengthPx Length of the hint track in pixels
 */
@Composable
internal fun LockedOverlay(
    lockState: LockState,
    colors: LockStateColors,
    fraction: Float,
    iconSizePx: Float,
    sliderLengthPx: Float,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = when (lockState) {
            // While it is not Locked, the content is aligned to the end, so the shrinking track
            // collapses towards the end it shrinks to.
            LockState.Locked -> Alignment.CenterStart
            else -> Alignment.CenterEnd
        },
    ) {
        // Only an exit into Unlocking collapses the track towards the end, delayed by 100 ms and
        // 150 ms. Every other exit just fades.
        AnimatedVisibility(
            visible = lockState == LockState.Locked,
            enter = fadeIn() + expandHorizontally(tween(), expandFrom = Alignment.Start),
            exit = if (lockState == LockState.Unlocking) {
                fadeOut(tween(delayMillis = 150)) +
                    shrinkHorizontally(
                        tween(delayMillis = 100, easing = FastOutLinearInEasing),
                        shrinkTowards = Alignment.End,
                    )
            } else {
                fadeOut()
            },
        ) {
            LockedTrack(Modifier.fillMaxSize(), colors, fraction, iconSizePx, sliderLengthPx)
        }
    }
}

/**
 * Hint track shown while unlocked. Its trail fades out as the thumb moves towards the other end.
 *
 * @param modifier Modifier for the canvas
 * @param colors Color scheme for different states
 * @param fraction Current thumb position (between 0f and 1f)
 * @param iconSizePx Thumb radius in pixels
 * @param sliderLengthPx Length of the hint track in pixels
 */
@Composable
internal fun UnlockedTrack(
    modifier: Modifier = Modifier,
    colors: LockStateColors,
    fraction: Float,
    iconSizePx: Float,
    sliderLengthPx: Float,
) {
    val hintColor = colors.unlockedHintColor().value
    // Mirror of the locked trail: full strength at fraction 1, fading towards 0.3 as the thumb
    // nears the start.
    val fadedTrailColor = scaleAlpha(fraction.coerceAtLeast(0.3f), colors.unlockedTrailColor().value)
    Canvas(modifier) {
        // endX is the thumb's left edge, so the hint rectangle lies entirely to the left of the
        // thumb.
        val endX = (size.width - iconSizePx * 2) * fraction
        drawRect(
            brush = Brush.horizontalGradient(
                listOf(fadedTrailColor, hintColor),
                startX = endX - sliderLengthPx,
                endX = endX,
            ),
            topLeft = Offset(endX - sliderLengthPx, 0f),
            size = Size(sliderLengthPx, size.height),
        )
    }
}

/**
 * Multiplies the alpha of a color by the given factor.
 *
 * @param alpha Factor applied to the alpha of [baseColor]
 * @param baseColor Color to scale
 * @return Color with the scaled alpha
 */
internal fun scaleAlpha(alpha: Float, baseColor: Color): Color =
    baseColor.copy(alpha = baseColor.alpha * alpha)

/**
 * Loading indicator component that displays a circular progress indicator.
 * Centers itself within the parent container.
 *
 * @param modifier Modifier for the indicator layout
 */
@Composable
internal fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp
        )
    }
}

/**
 * Text that shrinks its font size until it fits on one line without overflowing,
 * down to a minimum of 12sp. It is only drawn once the final size is found.
 *
 * @param text Text content to display
 * @param modifier Modifier for the text layout
 * @param style Initial text style
 * @param textAlign Text alignment
 * @param color Text color
 */
@Composable
internal fun LockText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified,
) {
    // This starts from style on the first composition only; later style arguments are not picked
    // up.
    var textStyle by remember { mutableStateOf(style) }
    var readyToDraw by remember { mutableStateOf(false) }
    val minFontSize = 12.sp

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // The text is hidden while sizes are being tried, so the shrinking steps are never
            // visible.
            if (readyToDraw) {
                drawContent()
            }
        },
        color = color,
        textAlign = textAlign,
        softWrap = true,
        maxLines = 2,
        onTextLayout = { textLayoutResult ->
            val newFontSize = textStyle.fontSize * 0.9
            if (newFontSize > minFontSize) {
                // Each pass shrinks by 10% and lays out again until the text fits on one line.
                // Example: 20sp goes to 18, 16.2, 14.58 and 13.12, and since the next step of
                // 11.81 is not above 12sp, the text is drawn at 13.12sp.
                if (textLayoutResult.lineCount > 1 || textLayoutResult.didOverflowWidth) {
                    textStyle = textStyle.copy(fontSize = newFontSize)
                } else {
                    readyToDraw = true
                }
            } else {
                readyToDraw = true
            }
        },
        style = textStyle,
    )
}

/**
 * Plays the lock animation once when shown, from the given state to the other one.
 *
 * @param locked Whether the animation starts from the locked icon
 * @param modifier Modifier for the icon layout
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
internal fun AnimatedLockIcon(
    locked: Boolean,
    modifier: Modifier = Modifier,
) {
    // The first frame shows the painter at atEnd equal to locked. Flipping it afterwards is what
    // starts the animation.
    var atEnd by remember { mutableStateOf(locked) }

    // Keyed on Unit, so the animation plays once per entry into composition. A later change of
    // locked does not replay it.
    LaunchedEffect(Unit) {
        atEnd = !locked
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = rememberAnimatedVectorPainter(
                AnimatedImageVector.animatedVectorResource(DesignR.drawable.lock_to_unlock_anim_gray),
                atEnd
            ),
            contentDescription = stringResource(LocalizationR.string.lock_controls_locked_content_description),
        )
    }
}

// Radius of the slider thumb
val iconSize = 28.dp

// Ripple radius of the slider thumb
val thumbRippleRadius = iconSize

// Thumb elevation while idle
val idleThumbElevation = 1.dp

// Thumb elevation while pressed or dragged
val pressedThumbElevation = 6.dp

// Length of the hint track and minimum height of the drag area
val sliderLength = 56.dp

// Border width and inner padding of the slider
val defaultPadding = idleThumbElevation

// Minimum size of the drag area
val sliderModifier = Modifier
    .widthIn(min = 144.dp)
    .defaultMinSize(minHeight = sliderLength)
