/*
 * Shows a time-of-day greeting with the rider's first name and, beneath it, one animated status
 * line. A LaunchedEffect keyed on the not-connected reason, weather and time writes a remembered
 * ConnectionState, and AnimatedContent renders whichever state is current using
 * GreetingSizeTransform. When location is off the effect loops without end, rotating weather, an
 * optional turn-on prompt and an optional last-connected time every three seconds, until a key
 * changes and the effect restarts.
 */
package app.ui.theme

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.TextButton
import app.ui.theme.ButtonDimens
import app.help.RiderTheme
import co.velratix.rider.home.BikeHomeViewModel.BikeConnectionState.NotConnected.NotConnectedReason
import co.velratix.rider.home.HomeWeatherState
import app.permissions.VehicleFeatures.ConnectsWhen
import android.text.format.DateUtils
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import kotlinx.coroutines.delay

@Composable
fun BikeHomeGreeting(
	modifier: Modifier = Modifier,
	firstName: String,
	notConnectedReason: NotConnectedReason?,
	time: LocalDateTime?,
	weather: HomeWeatherState?,
	connectsWhen: ConnectsWhen?,
	onTurnOnClick: (() -> Unit)?,
) {
	val context = LocalContext.current
	// Starting at Idle means the line shows a blank placeholder until the effect's first pass sets
	// a real state.
	var state by remember { mutableStateOf<ConnectionState>(ConnectionState.Idle) }
	// remember without keys picks one of the three fallback messages once while this composable
	// stays in composition, so the fallback text does not reshuffle on every recomposition.
	val defaultGreetingMessage = remember {
		listOf(
			StringResources.home_message_empty_1,
			StringResources.home_message_empty_2,
			StringResources.home_message_empty_3,
		).random()
	}

	// A change to any of these three keys cancels the running coroutine, including the endless
	// LocationOff loop, and starts the matching branch again.
	LaunchedEffect(notConnectedReason, weather, time) {
		when (notConnectedReason) {
			NotConnectedReason.BluetoothOff -> {
				state = ConnectionState.Unavailable
			}

			null -> {
				state = weather.resolveGreeting(context, defaultGreetingMessage)
			}

			NotConnectedReason.LocationOff -> {
				// Example: with VehicleIsPoweredOn and a non-null time, one cycle shows weather,
				// prompt and last-connected for 3 s each, 9 s in all; with neither, only the same
				// Weather value is set every 3 s, which equals the old one and so does not
				// animate.
				while (true) {
					state = weather.resolveGreeting(context, defaultGreetingMessage)
					delay(3000)
					if (connectsWhen == ConnectsWhen.VehicleIsPoweredOn) {
						// The vehicle connects once powered on, so show the turn on prompt in the cycle.
						state = ConnectionState.Busy
						delay(3000)
					}
					if (time != null) {
						// If the user has previously connected, display time since last connection.
						state = ConnectionState.LastConnected(time)
						delay(3000)
					}
				}
			}

			is NotConnectedReason.NeedToPair, is NotConnectedReason.NeedBluetoothPermissions -> {
				state = ConnectionState.Idle
			}
		}
	}


	Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
		// The hour comes from the device calendar on each recomposition; for example, 14 falls in
		// 12..16 and picks the afternoon string, with firstName as its format argument.
		val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
		val headerText = stringResource(
			when (hour) {
				in 0..11  -> StringResources.bike_home_greeting_message_morning
				in 12..16 -> StringResources.bike_home_greeting_message_afternoon
				in 17..23 -> StringResources.bike_home_greeting_message_evening
				else      -> StringResources.bike_home_greeting_message
			},
			firstName,
		)
		CaptionText(headerText)

		AnimatedContent(
			state,
			modifier = Modifier.padding(top = RiderTheme.greetingSpacing),
			transitionSpec = GreetingSizeTransform,
		) {
			when (it) {
				// A single space keeps a line of text in place, so the layout does not collapse
				// while the state is Idle.
				ConnectionState.Idle -> BodyText(" ")
				ConnectionState.Unavailable -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
					// With no callback the Unavailable box stays empty.
					if (onTurnOnClick != null)
						TextButton(
							text = stringResource(StringResources.bike_home_turn_on_bluetooth_cta),
							modifier = Modifier.height(ButtonDimens.height),
							state = ButtonState.ENABLED,
							onClick = onTurnOnClick,
						)
				}
				ConnectionState.Busy -> TurnOnPrompt()
				is ConnectionState.LastConnected -> {
					// The stored time is read as UTC to get epoch millis, and DateUtils then
					// phrases it relative to the current time.
					val lastConnectedMillis = it.lastConnectedAt.toInstant(ZoneOffset.UTC)?.toEpochMilli()
					if (lastConnectedMillis != null) {
						BodyText(
							stringResource(
								StringResources.bike_home_last_connected,
								DateUtils.getRelativeTimeSpanString(LocalContext.current, lastConnectedMillis)
							)
						)
					} else {
						TurnOnPrompt()
					}
				}

				is ConnectionState.Weather -> {
					BodyText(text = it.weatherDescription)
				}

			}
		}
	}
}

@Composable
fun BodyText(text: String) {
	Text(
		text = text,
		modifier = Modifier
			.fillMaxWidth()
			.padding(
				start = RiderTheme.largeSize,
				end = RiderTheme.largeSize,
				bottom = RiderTheme.bottomPadding,
			),
		color = RiderTheme.colors.bodyText,
		textAlign = TextAlign.Center,
		style = MaterialTheme.typography.titleSmall,
	)
}

@Composable
private fun CaptionText(text: String) {
	Text(
		text = text,
		modifier = Modifier
			.padding(start = RiderTheme.largeSize, end = RiderTheme.largeSize),
		color = RiderTheme.colors.headerText,
		style = MaterialTheme.typography.titleLarge,
	)
}

@Composable
private fun TurnOnPrompt() {
	BodyText(
		stringResource(StringResources.bike_home_turn_on_to_connect),
	)
}

/**
 * Null weather gives empty text, Available uses its own message resource, and any other weather
 * state falls back to the message chosen once in BikeHomeGreeting.
 */
private fun HomeWeatherState?.resolveGreeting(context: Context, defaultRes: Int): ConnectionState.Weather {
	val message = when (this) {
		null -> ""
		is HomeWeatherState.Available -> context.getString(this.weatherMessage)
		else -> context.getString(defaultRes)
	}
	return ConnectionState.Weather(message)
}
