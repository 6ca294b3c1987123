package warmup

import com.google.accompanist.pager.PagerState

// Function that navigates to first page of a PagerState
suspend fun goToFirstPage(pageState: PagerState) = pageState.animateScrollToPage(0, 0f)
