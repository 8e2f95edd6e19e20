/*
 * Shows the user's stored balance and lets them request a cash-out to a typed account. The balance
 * comes from the default MMKV store and is read once when the screen is built. Two grids, one of
 * fixed amounts and one of payout channels, are filled through SimpleAdapter key maps. A one-shot
 * layout listener highlights the first item of each grid once its children exist. The cash-out
 * button checks the balance and account, opens a dialog whose positive action copies the account
 * to the clipboard, and then sends an analytics event.
 */
package com.selsatix.app.ui.me

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SimpleAdapter
import android.widget.TextView

import com.selsatix.app.R
import com.selsatix.app.VideoApplication
import com.selsatix.app.base.BaseActivity
import com.selsatix.app.databinding.ActivityCashoutBinding
import com.selsatix.app.dialog.CashOutErrorDialog
import com.selsatix.app.dialog.CashoutDialog
import com.selsatix.app.model.MyInfoBean
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.utils.showToast
import com.tencent.mmkv.MMKV

import java.text.DecimalFormat

class CashoutActivity : BaseActivity() {
    private lateinit var binding: ActivityCashoutBinding
    private val TAG = CashoutActivity::class.java.simpleName

    /**
     * Fixed amounts offered in the money grid, one item per entry in this order.
     */
    private val cashoutMoneys = arrayOf(10, 20, 30, 50, 100)
    var cashoutMoneyGridView: GridView? = null
    private var cashoutMoneySAdapter: SimpleAdapter? = null
    /**
     * Becomes true on the first layout pass of the money grid, so the default highlight is applied
     * only once and never overrides a later user tap.
     */
    private var cashoutMoneyGridViewLoaded = false
    private var cashoutMoneyList: List<Map<String, Any>>? = null

    /**
     * Paired by index with cashoutChannelTitles; the fill loop walks the titles' indices, so this
     * array must be at least as long.
     */
    private val cashoutChannelIcons = intArrayOf(
        R.drawable.ic_wechat,
        R.drawable.ic_alipay
    )
    private val cashoutChannelTitles = arrayOf("微信", "支付宝")
    var cashoutChannelGridView: GridView? = null
    private var cashoutChannelSAdapter: SimpleAdapter? = null
    private var cashoutChannelGridViewLoaded = false
    private var cashoutChannelList: List<Map<String, Any>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Read once here, so the click handler below compares against this captured value, not a
        // fresh read; a missing key reads as 0, which then opens the error dialog.
        val balance = MMKV.defaultMMKV().decodeInt("balance")
        val df = DecimalFormat("0.00")
        // Formats the whole-number balance with two decimals, e.g. 25 becomes "25.00".
        binding.cash.text = df.format(balance.toDouble())

        binding.cashout.setOnClickListener {
            // Any balance below 10 opens CashOutErrorDialog and stops before the account check, so
            // an empty account field is never reported in that case.
            if (balance < 10) {
                val cashOutErrorDialog = CashOutErrorDialog()
                cashOutErrorDialog.show(supportFragmentManager, "dialog")
                return@setOnClickListener
            }

            val inputWechat = binding.wechat.text.toString()
            Log.i(TAG, "CASHOUT：$inputWechat")
            if (TextUtils.isEmpty(inputWechat)) {
                showToast("请输入收款账号")
                return@setOnClickListener
            }

            // The dialog gets the typed account; only its positive action copies that account to
            // the clipboard and confirms with a toast.
            CashoutDialog(this, inputWechat).setPositiveViewClickListener {
                Log.i(TAG, "COPY:$inputWechat")
                val clipData = ClipData.newPlainText("Label", inputWechat)
                val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(clipData)
                showToast("已复制到剪贴板")
            }.show()

            // The event is sent right after the dialog is shown, whatever the user later taps in
            // it, and only when the application-wide log client exists.
            if (VideoApplication.logClient != null) {
                val log = com.aliyun.sls.android.producer.Log()
                // A missing stored profile gives an empty one.
                val info: MyInfoBean = MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean::class.java, MyInfoBean())
                log.putContent("user_id", info.uid)
                log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"))

                log.putContent("task_name", "B02")
                log.putContent("event_name", "B0201-立即提现")

                VideoApplication.logClient.addLog(log, 1)
            }
        }

        // Restarts MainNewActivity in a cleared task with CurrentIndex 1 and finishes this screen,
        // rather than returning through the back stack.
        binding.back.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MainNewActivity::class.java)
            intent.putExtra("CurrentIndex", 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }

        // 设置现金
        cashoutMoneyList = ArrayList()
        // Builds one map per amount under the key "money"; the adapter below binds that key to
        // R.id.money in each item layout.
        cashoutMoneys.indices.forEach { i ->
            val map: MutableMap<String, Any> = HashMap()
            map["money"] = cashoutMoneys[i]
            (cashoutMoneyList as ArrayList<Map<String, Any>>).add(map)
        }

        cashoutMoneySAdapter = SimpleAdapter(
            this, cashoutMoneyList, R.layout.layout_item_cashout_money,
            arrayOf("money"), intArrayOf(R.id.money)
        )

        cashoutMoneyGridView = findViewById(R.id.cashout_money)
        cashoutMoneyGridView!!.adapter = cashoutMoneySAdapter

        cashoutMoneyGridView!!.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedCashoutMoney(position)
            }

        // Global layout callbacks fire on every layout pass; the flag makes the first one apply
        // the default highlight at position 0, when getChildAt can first return the item views.
        cashoutMoneyGridView!!.viewTreeObserver.addOnGlobalLayoutListener(
            object :
                OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (!cashoutMoneyGridViewLoaded) {
                        cashoutMoneyGridViewLoaded = true
                        selectedCashoutMoney(0)
                    }
                }
            })

        // 设置支付通道
        cashoutChannelList = ArrayList()
        // Each map holds a title under "channel" and a drawable id under "icon", bound to
        // R.id.channel and R.id.channel_icon in the same order as the key array.
        for (i in cashoutChannelTitles.indices) {
            val map: MutableMap<String, Any> = HashMap()
            map["channel"] = cashoutChannelTitles[i]
            map["icon"] = cashoutChannelIcons[i]

            (cashoutChannelList as ArrayList<Map<String, Any>>).add(map)
        }
        cashoutChannelSAdapter = SimpleAdapter(
            this, cashoutChannelList, R.layout.layout_item_cashout_channel,
            arrayOf("channel", "icon"), intArrayOf(R.id.channel, R.id.channel_icon)
        )
        cashoutChannelGridView = findViewById(R.id.cashout_channel)
        cashoutChannelGridView!!.adapter = cashoutChannelSAdapter
        cashoutChannelGridView!!.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedCashoutChannel(
                    position
                )
            }
        cashoutChannelGridView!!.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!cashoutChannelGridViewLoaded) {
                    cashoutChannelGridViewLoaded = true
                    selectedCashoutChannel(0)
                }
            }
        })
    }

    /**
     * Restyles every item view, marking position item as selected and the rest as default. The
     * choice is kept only in these colors and backgrounds; no field records the selected position.
     * Items are fetched with getChildAt, so this works only after the grid has laid out its
     * children, and any exception thrown while fetching or casting them is printed instead of
     * rethrown.
     */
    private fun selectedCashoutMoney(item: Int) {
        try {
            if (cashoutMoneyGridView == null) {
                return
            }
            val count = cashoutMoneyGridView!!.count
            for (i in 0 until count) {
                // Each item layout's root is cast to RelativeLayout, and its sub-views are looked
                // up by id on every call.
                val itemLayout = cashoutMoneyGridView?.getChildAt(i) as RelativeLayout
                val ly = itemLayout.findViewById<LinearLayout>(R.id.ly)
                val money = itemLayout.findViewById<TextView>(R.id.money)
                val yuan = itemLayout.findViewById<TextView>(R.id.yuan)
                val flag = itemLayout.findViewById<TextView>(R.id.flag)
                if (i == item) {
                    ly.setBackgroundResource(R.drawable.bg_cashout)
                    money.setTextColor(resources.getColor(R.color.black))
                    yuan.setTextColor(resources.getColor(R.color.black))
                    flag.setTextColor(resources.getColor(R.color.cashout_flag))
                    flag.setBackgroundResource(R.drawable.bg_cashout_flag)
                } else {
                    ly.setBackgroundResource(R.drawable.bg_cashout_default)
                    money.setTextColor(resources.getColor(R.color.cashout_money_default))
                    yuan.setTextColor(resources.getColor(R.color.cashout_money_default))
                    flag.setTextColor(resources.getColor(R.color.cashout_flag_default))
                    flag.setBackgroundResource(R.drawable.bg_cashout_flag_default)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same restyling as selectedCashoutMoney for the channel grid: the chosen position gets the
     * selected background, black text and the ic_select image, and the others get the default
     * look. Exceptions are printed the same way.
     */
    private fun selectedCashoutChannel(item: Int) {
        try {
            if (cashoutChannelGridView == null) {
                return
            }
            val count = cashoutChannelGridView!!.count
            for (i in 0 until count) {
                val itemLayout = cashoutChannelGridView?.getChildAt(i) as RelativeLayout
                val ly = itemLayout.findViewById<LinearLayout>(R.id.ly)
                val channel = itemLayout.findViewById<TextView>(R.id.channel)
                val select = itemLayout.findViewById<ImageView>(R.id.select)
                if (i == item) {
                    ly.setBackgroundResource(R.drawable.bg_cashout)
                    channel.setTextColor(resources.getColor(R.color.black))
                    select.setImageResource(R.drawable.ic_select)
                } else {
                    ly.setBackgroundResource(R.drawable.bg_cashout_default)
                    channel.setTextColor(resources.getColor(R.color.cashout_channel_default))
                    select.setImageResource(R.drawable.ic_select_default)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
