/*
 * A ListView that adds a footer view and asks a LoadMoreListener for more data. It does this when
 * scrolling stops with the last row, footer included, in view. It registers itself as its own
 * scroll listener. Any listener set from outside is stored and called first from both callbacks,
 * then onScroll records positions for onScrollStateChanged to check. The isLoading flag stops
 * repeated requests.
 */
package com.selsatix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.clicker.app.widget.LoadMoreFooterView;
import com.clicker.app.widget.LoadMoreListener;

/**
 * 上拉刷新ListView
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    public AbsListView.OnScrollListener scrollListener;
    public LoadMoreListener loadMoreListener;
    /**
     * Written by onScroll and read by onScrollStateChanged. Both stay 0 until the first onScroll.
     */
    public int lastVisibleItem, totalItemCount;
    /**
     * This class only sets it to true. While it is true, no further loadMore call is made.
     */
    public boolean isLoading = false;

    public LoadMoreListView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // 保存其它scrollListener当前的滑动状态给自己处理时用
        super.setOnScrollListener(this);
        //在页脚前显示分割线
        this.setFooterDividersEnabled(true);
        // Added in the constructor, so totalItemCount passed to onScroll counts the footer row.
        LoadMoreFooterView footerView = new LoadMoreFooterView(context);
        addFooterView(footerView);
    }

    /**
     * Stores the caller's listener instead of replacing this view's registration, so scroll
     * tracking keeps working and events are forwarded.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //滑动状态变化时回调
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
        //1.一定是等于
        //2.滑动状态停下
        //3.监听器不为空,如果实现了该接口
        //	4.当前不是正在加载更多数据
        if (lastVisibleItem == totalItemCount && scrollState == SCROLL_STATE_IDLE) {
            // Setting the flag before calling loadMore means a second idle event during loading
            // does not trigger another request.
            if (loadMoreListener != null && !isLoading) {
                isLoading = true;
                (loadMoreListener).loadMore();
            }
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // lastVisibleItem is one past the last visible index. For example, first 17, visible 3 and
        // total 20 give 20, which equals the total and so meets the load condition.
        if (scrollListener != null) {
            //需要调用上次的处理逻辑
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        //滚动时调用

        //第一个可见条目的索引值
        //可见条目的总个数
        //数据总数
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;

    }
}
