/*
 * Wraps another RecyclerView adapter and appends exactly one extra row: an empty-state row when
 * the inner adapter has no items, otherwise a footer after its last item. Earlier positions pass
 * straight through to the inner adapter with the same index, so no position mapping is needed.
 * Callers report paging through setLoadStateNotify, which rebinds every row, and check
 * isLoadMoreBlocked before asking for the next page. The extra row spans all columns in grid and
 * staggered layouts.
 */
package com.selsatix.app.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.selsatix.app.R

import kotlin.annotation.AnnotationRetention

open class LoadMoreWrapper(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These types must not clash with any view type of the inner adapter, or its rows would be
         * built as empty or footer rows.
         */
        private const val TYPE_EMPTY = 10001
        private const val TYPE_FOOTER = 10002

        const val STATE_DISABLED = 10003
        const val STATE_LOADING = 10004
        const val STATE_FINISHED = 10005
        const val STATE_END = 10006
        const val STATE_FAILED = 10007

    }

    @State
    private var state: Int = STATE_DISABLED
    private var mEmptyImageResId: Int? = null
    private var mEmptyContent: String? = null
    private var mPosition = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    /**
     * With 5 inner items itemCount is 6, so position 5 is the footer; with 0 inner items, the
     * single position 0 is the empty row, which is checked first.
     */
    override fun getItemViewType(position: Int): Int = when {
        adapter.itemCount == 0 -> {
            TYPE_EMPTY
        }

        position + 1 == itemCount -> {
            TYPE_FOOTER
        }
        else -> {
            adapter.getItemViewType(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_EMPTY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_empty, parent, false)
                EmptyViewHolder(view)
            }
            TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_loading, parent, false)
                LoadMoreViewHolder(view)
            }
            else -> {
                adapter.onCreateViewHolder(parent, viewType)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyViewHolder -> {
                // The image and text are replaced only once setEmptyViewInfo has given them;
                // otherwise the layout's own content stays.
                if (adapter.itemCount == 0) {
                    holder.emptyView.isVisible = true
                    mEmptyImageResId?.let {
                        holder.emptyImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.emptyImage.context,
                                it
                            )
                        )
                    }
                    mEmptyContent?.let {
                        holder.emptyText.text = it
                    }
                    holder.emptyView.gravity = mPosition
                } else {
                    holder.emptyView.isVisible = false
                }

            }
            is LoadMoreViewHolder -> {
                // Only LOADING and END show the footer content, and END hides the progress bar;
                // the other states hide it while the row keeps its place.
                when (state) {
                    STATE_LOADING -> {
                        holder.loadingView.isVisible = true
                        holder.progressBar.isVisible = true
                        holder.tvLoadingStatus.text =
                            holder.itemView.context.getString(R.string.loading_more)
                    }
                    STATE_END -> {
                        holder.loadingView.isVisible = true
                        holder.progressBar.isVisible = false
                        holder.tvLoadingStatus.text =
                            holder.itemView.context.getString(R.string.loading_end)

                    }
                    STATE_FAILED -> holder.loadingView.isVisible = false
                    STATE_DISABLED -> holder.loadingView.isVisible = false
                    STATE_FINISHED -> holder.loadingView.isVisible = false
                }
            }
            else -> {
                adapter.onBindViewHolder(holder, position)
            }
        }

    }

    /**
     * Always at least 1, since the empty row stands in for an empty inner adapter.
     */
    override fun getItemCount(): Int =
        if (adapter.itemCount != 0) adapter.itemCount + 1 else 1


    /**
     * FINISHED and FAILED are the only states that allow another load, so a failed page can be
     * retried.
     */
    fun isLoadMoreBlocked(): Boolean = state == STATE_END || state == STATE_DISABLED || state == STATE_LOADING

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The lookup is installed only if a GridLayoutManager is already set when attaching, and
        // it replaces any earlier lookup; the extra row takes the full span count, such as 3, and
        // every other row takes 1.
        recyclerView.layoutManager.also { layoutManager ->
            if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (getItemViewType(position) == TYPE_EMPTY || getItemViewType(position) == TYPE_FOOTER) {
                            layoutManager.spanCount
                        } else 1
                    }
                }
            }
        }

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Staggered layouts have no span lookup, so the extra row is made full span as each holder
        // attaches.
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams
            && (getItemViewType(holder.layoutPosition) == TYPE_EMPTY || getItemViewType(holder.layoutPosition) == TYPE_FOOTER)
        ) {
            lp.isFullSpan = true
        }
    }

    fun setLoadStateNotify(@State loadingState: Int) {
        // Fewer than 9 inner items forces DISABLED: with 8 items, STATE_LOADING becomes DISABLED,
        // the footer stays hidden and isLoadMoreBlocked returns true; with 9 items, the requested
        // state is kept.
        state = if (adapter.itemCount < 9) {
            STATE_DISABLED
        } else {
            loadingState
        }
        notifyDataSetChanged()
    }

    /**
     * Values are only stored and appear at the next bind of the empty row; this call triggers no
     * rebind.
     */
    fun setEmptyViewInfo(emptyImageResId: Int, emptyContent: String, position: Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL) {
        mEmptyImageResId = emptyImageResId
        mEmptyContent = emptyContent
        mPosition = position
    }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These ids must exist in recycler_loading, or the null result fails the non-null property
         * when the holder is built; the same holds for recycler_empty below.
         */
        val loadingView: ConstraintLayout = itemView.findViewById(R.id.loading_view)
        val progressBar : ProgressBar = itemView.findViewById(R.id.pb_loading)
        val tvLoadingStatus: AppCompatTextView = itemView.findViewById(R.id.tv_loading_status)
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val emptyView : LinearLayout = itemView.findViewById(R.id.empty_view)
        val emptyImage: AppCompatImageView = itemView.findViewById(R.id.empty_img)
        val emptyText: AppCompatTextView = itemView.findViewById(R.id.empty_text)
    }

    /**
     * SOURCE retention means allowed states are checked only by lint; any Int is accepted at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        STATE_DISABLED,
        STATE_LOADING,
        STATE_FINISHED,
        STATE_END,
        STATE_FAILED
    )
    annotation class State
}
