/*
 * Displays a swipeable row of images with a page indicator over the bottom centre, and one shared
 * pager state drives both.
 */
package app.checklist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.PagerIndicator
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ImageCarousel(
    imageUrls: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    Box {
        // The page count is a lambda that is read when needed, so a new list size is picked up
        // without recreating the state. An empty list gives zero pages.
        val pagerState = rememberPagerState(pageCount = { imageUrls.size } )


        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()) { page ->
            ImagePagerItem(imageUrls,modifier, page )
            }
        // The indicator is drawn after the pager inside the Box, so it sits on top of the images.
        PagerIndicator(pagerState = pagerState,imageUrls.size, modifier =  Modifier.align(Alignment.BottomCenter).padding(16.dp))
        }
    }
