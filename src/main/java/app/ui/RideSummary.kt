package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor as MaterialLocalContentColor
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.help.PillShape
import app.help.SpacingL
import app.help.SpacingS
import app.help.SpacingXS
import app.help.riderColorsFromLocal
import app.resources2.StringResources
import app.ui.state.capitalize
import app.ui.state.formatDistance
import app.ui.state.formatSpeed
import app.ui.state.formatWeight
import app.ui.state.isSameDay
import app.ui.state.minuteOfHour
import app.graphql2.RideFragmentImpl
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import datetimeutil.formatDateRange
import datetimeutil.formatDateTimeRange
import datetimeutil.formatDayOfWeek
import co.velratix.rider.R
import co.velratix.rider.fragment.RideFragment
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

@Composable
fun RideSummary(fragment: RideFragment?, modifier: Modifier = Modifier) {
    val ride = fragment ?: RideFragmentImpl(
        ZonedDateTime.now().minusDays(20), ZonedDateTime.now().minusDays(20).plusHours(1)
    )

    // One modifier is shared by every Text and RideMetric, so the whole card shimmers together and
    // stops once a real fragment arrives.
    val textModifier = Modifier.placeholder(
        visible = fragment == null,
        highlight = PlaceholderHighlight.shimmer()
    )

    val context = LocalContext.current

    val startedAt = ride.startedAt
    // The checks run in order: today, then yesterday, then the last seven days, then anything
    // older. Each result is capitalized.
    val dateStartString = run {
        val now = ZonedDateTime.now()
        if (startedAt.isSameDay(now)) {
            context.resources.getString(StringResources.general_today).capitalize()
        } else if (startedAt.isSameDay(now.minusDays(1))) {
            context.resources.getString(StringResources.general_yesterday).capitalize()
        } else {
            // Last 7 days, display day of week
            if (startedAt.withZoneSameInstant(ZoneId.systemDefault()).plusDays(7).isAfter(
                    ZonedDateTime.now()
                )
            ) formatDayOfWeek(startedAt).capitalize() else formatDateTimeRange(
                context,
                startedAt
            ).capitalize()
        }
    }

    val dateString = "$dateStartString • " + formatDateRange(context, startedAt)

    // The duration is the difference of epoch milliseconds, so the zones of startedAt and endedAt
    // do not affect it.
    val duration = ride.endedAt.toInstant().toEpochMilli() - startedAt.toInstant()
        .toEpochMilli()

    // The hour part appears only when the duration holds at least one whole hour. For example,
    // 5,400,000 ms gives toHours = 1 and takes the first branch, while 1,800,000 ms gives 0 and
    // shows only minutes.
    val durationString = if (TimeUnit.MILLISECONDS.toHours(duration) > 0) {
        String.format(
            "${TimeUnit.MILLISECONDS.toHours(duration)}h ${minuteOfHour(duration)}min"
        )
    } else {
        String.format("${minuteOfHour(duration)}min")
    }

    Column(
        modifier
            .fillMaxWidth()
            .padding(SpacingL), verticalArrangement = Arrangement.Top, Alignment.Start
    ) {
        Text(
            dateString,
            modifier = textModifier,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(SpacingXS))
        Text(
            durationString,
            modifier = textModifier,
            color = riderColorsFromLocal().speedAccent,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(SpacingS))

        // The pills are separated by SpacingS. Speed reuses the same accent colour as the duration
        // line above.
        Row {
            RideMetric(formatDistance(ride.distance), riderColorsFromLocal().distanceAccent, R.drawable.ic_route_18, textModifier)
            Spacer(Modifier.width(SpacingS))
            RideMetric(formatWeight(ride.co2), riderColorsFromLocal().co2Accent, R.drawable.ic_cloud_18, textModifier)
            Spacer(Modifier.width(SpacingS))
            RideMetric(
                formatSpeed(ride.averageSpeed, LocalContext.current.resources),
                riderColorsFromLocal().speedAccent,
                R.drawable.ic_speed_18,
                textModifier,
            )
        }

    }
}

@Composable
fun RideMetric(value: String, color: Color, @DrawableRes icon: Int, modifier: Modifier = Modifier) {
    // The colour is provided to both the Material and Material3 content-colour locals. The Icon
    // comes from the Material library and the Text from Material3, and each reads its own local.
    CompositionLocalProvider(
        MaterialLocalContentColor provides color,
        LocalContentColor provides color
    ) {
        // The caller's modifier wraps the border, so a placeholder passed in covers the whole
        // pill, outline included.
        Row(
            modifier
                .border(1.dp, riderColorsFromLocal().outline, PillShape)
                .padding(SpacingS), verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(icon), contentDescription = null)
            Spacer(Modifier.width(SpacingXS))
            Text(value, style = MaterialTheme.typography.bodySmall)
        }
    }
}
