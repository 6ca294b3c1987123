/*
 * Supplies ready-made composables that render the drop-off info screen with fixed sample data, one
 * per vehicle type and station-list case. Each screen lambda passes a vehicle type, a boolean, a
 * sample request, empty callbacks and one of the per-station lambdas, and every per-station lambda
 * ignores its station and draws only a map placeholder.
 */
package app.banners

import androidx.compose.runtime.Composable
import app.graphql2.ApiModels
import app.sample.SampleRequests
import app.sample.StationSamples
import co.velratix.rider.AuthRepository.CustomerSession.VehicleType
import co.velratix.rider.common.banners.MapPlaceholder
import co.velratix.rider.common.banners.dropOffInfoScreen
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample drop-off banners for each vehicle type and request, with the station content they show.
 */
object BannerComposables {
  /**
   * The station argument is unused, so every screen below draws the same placeholder for each
   * station whichever per-station lambda it is given.
   */
  val bannerDefault: @Composable (ApiModels.StationList.Station) -> Unit = {
    MapPlaceholder()
  }

  val bannerLoading: @Composable (ApiModels.StationList.Station) -> Unit = {
    MapPlaceholder()
  }

  /**
   * This is the only screen that passes true as the second argument and null in the sixth slot,
   * where the others pass an empty lambda; it also reuses the loading station lambda.
   */
  val ebikeDefaultRequestBannerWithFlag: @Composable () -> Unit = {
    dropOffInfoScreen(
      VehicleType.EbikeV2,
      true,
      SampleRequests.defaultRequest(),
      {},
      {},
      null,
      BannerComposables.bannerLoading,
      {},
      {},
      {},
    )
  }

  val bannerEbikeStation: @Composable (ApiModels.StationList.Station) -> Unit = {
    MapPlaceholder()
  }

  /**
   * The request is built from an empty persistent list, so the screen has no stations to lay out;
   * its arguments match ebikeNoStationsBanner apart from the station lambda.
   */
  val ebikeEmptyStationsBanner: @Composable () -> Unit = {
    dropOffInfoScreen(
      VehicleType.EbikeV2,
      false,
      SampleRequests.buildRequest(persistentListOf()),
      {},
      {},
      {},
      BannerComposables.bannerEbikeStation,
      {},
      {},
      {},
    )
  }

  val bannerEbikeAlt: @Composable (ApiModels.StationList.Station) -> Unit = {
    MapPlaceholder()
  }

  val ebikeDefaultRequestBanner: @Composable () -> Unit = {
    dropOffInfoScreen(
      VehicleType.EbikeV2,
      false,
      SampleRequests.defaultRequest(),
      {},
      {},
      {},
      BannerComposables.bannerEbikeAlt,
      {},
      {},
      {},
    )
  }

  val bannerStationPair: @Composable (ApiModels.StationList.Station) -> Unit = {
    MapPlaceholder()
  }

  /**
   * The two sample stations differ only in id, giving the screen more than one station to render.
   */
  val ebikeStationPairBanner: @Composable () -> Unit = {
    dropOffInfoScreen(
      VehicleType.EbikeV2,
      false,
      SampleRequests.buildRequest(
        persistentListOf(
          StationSamples.stationWithId("a_station_id"),
          StationSamples.stationWithId("another_station_id"),
        )
      ),
      {},
      {},
      {},
      BannerComposables.bannerStationPair,
      {},
      {},
      {},
    )
  }

  val bannerEbikeBasic: @Composable (ApiModels.StationList.Station) -> Unit = {
    MapPlaceholder()
  }

  val ebikeNoStationsBanner: @Composable () -> Unit = {
    dropOffInfoScreen(
      VehicleType.EbikeV2,
      false,
      SampleRequests.buildRequest(persistentListOf()),
      {},
      {},
      {},
      BannerComposables.bannerEbikeBasic,
      {},
      {},
      {},
    )
  }

  val bannerEmopedStation: @Composable (ApiModels.StationList.Station) -> Unit = {
    MapPlaceholder()
  }

  /**
   * This is the empty-list case with VehicleType.Emoped instead of EbikeV2; all other arguments
   * match ebikeEmptyStationsBanner except the station lambda.
   */
  val emopedEmptyStationsBanner: @Composable () -> Unit = {
    dropOffInfoScreen(
      VehicleType.Emoped,
      false,
      SampleRequests.buildRequest(persistentListOf()),
      {},
      {},
      {},
      BannerComposables.bannerEmopedStation,
      {},
      {},
      {},
    )
  }

  val bannerEmopedBasic: @Composable (ApiModels.StationList.Station) -> Unit = {
    MapPlaceholder()
  }

  /**
   * This is the Emoped counterpart of ebikeDefaultRequestBanner and differs only in vehicle type
   * and station lambda.
   */
  val emopedDefaultRequestBanner: @Composable () -> Unit = {
    dropOffInfoScreen(
      VehicleType.Emoped,
      false,
      SampleRequests.defaultRequest(),
      {},
      {},
      {},
      BannerComposables.bannerEmopedBasic,
      {},
      {},
      {},
    )
  }
}
