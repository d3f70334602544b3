/*
 * Hosts a two-column `RecyclerView` grid of recommended products inside Compose. The adapter is
 * remembered across recompositions. `LaunchedEffect` blocks bind the config and push the latest
 * item list into it. A one-slot holder shares the load-more listener between the view's factory,
 * update and release callbacks. Each update re-reads the UI state and uses it to set the
 * listener's no-more-data and loading flags.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvevio.java_data.entity.LoadMore

@Composable
fun EmptyViewRecommendContent(
    viewModel: RecommendProductViewModel,
    config: RecommendProductConfig,
    onLoadMore: () -> Unit,
    onRecyclerViewReady: (androidx.recyclerview.widget.RecyclerView) -> Unit = {}
) {
    val uiState by viewModel.uiState.collectAsState()
    val adapter = remember { RecommendAdapter() }

    // 绑定配置到适配器
    LaunchedEffect(config) {
        adapter.bind(config)
    }

    LaunchedEffect(uiState) {
        // Any state other than `Success` submits null instead of a list.
        val items = when (val state = uiState) {
            is RecommendProductViewModel.UiState.Success -> state.items
            else -> null
        }
        adapter.submitItems(items)
    }

    // LoadMore + RecyclerView 整合的状态管理
    val loadMoreHolder = remember { arrayOfNulls<LoadMoreScrollListener>(1) }

    AndroidView(
        factory = { context ->
            val layoutManager = GridLayoutManager(context, 2).apply {
                // The span lookup lets view type 3 take one of the two columns, while every other
                // row spans both.
                this.spanSizeLookup = GridSpanSizeLookup(adapter)
            }

            androidx.recyclerview.widget.RecyclerView(context).apply {
                this.layoutManager = layoutManager
                this.adapter = adapter

                addItemDecoration(DividerDecoration())
                addItemDecoration(SpacingDecoration())

                setBackgroundColor(
                    ResourceUtils.getColor(
                        context,
                        R.color.background
                    )
                )

                // 创建 LoadMore 滚动监听器
                loadMoreHolder[0] = LoadMoreScrollListener(this) {
                    // Runs whenever the listener invokes its callback, forwarding to the caller's
                    // load-more handler.
                    onLoadMore()
                }

                // 通知外部 RecyclerView 已准备好
                onRecyclerViewReady(this)
            }
        },
        modifier = Modifier.fillMaxHeight(),
        update = { recyclerView ->
            // 状态变化时更新 LoadMore 状态
            val hasLoadMore = uiState is RecommendProductViewModel.UiState.Success &&
                (uiState as RecommendProductViewModel.UiState.Success).items.any { it is LoadMore }
            loadMoreHolder[0]?.setNoMoreData(!hasLoadMore)

            if (uiState !is RecommendProductViewModel.UiState.Loading2) {
                // Every state except `Loading2` ends the listener's loading phase, including
                // errors and `Success`.
                loadMoreHolder[0]?.finishLoading()
            }
        },
        onRelease = {
            // 释放 LoadMore 监听器
            loadMoreHolder[0]?.release()
            loadMoreHolder[0] = null
        }
    )
}
