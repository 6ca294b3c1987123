package warmup

import com.google.accompanist.pager.PagerState

// Function that animates the pager to the given page
suspend fun scrollToPage(
    pageState: PagerState,
    page: Int,
) = pageState.animateScrollToPage(page, 0f)
