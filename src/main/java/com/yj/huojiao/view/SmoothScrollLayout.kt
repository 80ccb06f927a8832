/*
 * Shows a list of task items, each an avatar and a description, that scrolls on its own without
 * end and ignores touch. setData fills the adapter and starts a loop on a handler: 100 ms later
 * the handler calls smoothScroll, which moves the list 5 pixels and queues the next message, so
 * the loop keeps going until its messages are removed. The adapter reports Int.MAX_VALUE items and
 * wraps each position onto the real list, so scrolling never reaches an end. Detaching from the
 * window clears the queue and stops the loop.
 */
package com.yj.huojiao.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.http.bean.TaskSquareBeanItem
import java.lang.ref.WeakReference

class SmoothScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Message 0 on this handler drives each scroll step; it holds this view only through a weak
     * reference, so queued messages don't keep the view alive.
     */
    private val mHandler: ScrollHandler
    private val mAdapter: MyAdapter
    private val recyclerView: RecyclerView

    init {
        inflate(context, R.layout.layout_smooth_scroll, this)
        mHandler = ScrollHandler(this)
        mAdapter = MyAdapter()
        recyclerView = findViewById(R.id.rvNews)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
    }

    fun setData(data: MutableList<TaskSquareBeanItem>?) {
        mAdapter.setList(data)
        // Pending steps are cancelled first so that repeated setData calls never run two loops
        // side by side; a null or empty list leaves the loop stopped.
        mHandler.removeMessages(0)
        if (!data.isNullOrEmpty()) {
            mHandler.sendEmptyMessageDelayed(0, 100)
        }
    }

    fun smoothScroll() {
        // Each step scrolls 5 px down and reschedules itself, which gives about 50 px per second.
        recyclerView.smoothScrollBy(0, 5)
        mHandler.sendEmptyMessageDelayed(0, 100)
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Returning false without calling super means no touch reaches the list or this layout, so the
     * user cannot drag or stop the scroll.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    private class ScrollHandler(mView: SmoothScrollLayout?) : Handler() {
        private val view: WeakReference<SmoothScrollLayout>

        init {
            view = WeakReference(mView)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Once the view has been collected the reference is empty, the message is dropped and
            // the loop ends.
            view.get()?.smoothScroll()
        }
    }

    private class MyAdapter : RecyclerView.Adapter<ViewHolder>() {
        private val list: MutableList<TaskSquareBeanItem> = ArrayList()

        fun setList(list: MutableList<TaskSquareBeanItem>?) {
            this.list.clear()
            if (list != null) this.list.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_smooth_view, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Maps the huge adapter position onto the real list: with 3 items, position 7 shows
            // item 1.
            holder.bindData(list[position % list.size])
        }

        // 无限循环滚动
        override fun getItemCount(): Int {
            return if (list.size > 0) Int.Companion.MAX_VALUE else 0
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageFilterView: ImageFilterView
        private val contentView: TextView

        init {
            imageFilterView = itemView.findViewById(R.id.iv_avatar)
            contentView = itemView.findViewById(R.id.tv_content)
        }

        fun bindData(item: TaskSquareBeanItem) {
            imageFilterView.load(
                item.avatar,
                builder = {
                    error(R.drawable.ic_placeholder_avatar)
                    placeholder(R.drawable.ic_placeholder_avatar)
                }
            )

            contentView.text = item.desc
        }
    }
}
