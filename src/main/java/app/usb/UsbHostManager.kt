/*
 * Manages one USB device in host mode. Broadcast receivers react to attach, detach and permission
 * results. openAndClaim opens interface 0 and starts a UsbReader thread, and sendCommands writes
 * queued bytes through that reader's connection. The reader thread polls the IN endpoint, detects
 * a four-byte 0xFC reply, and assembles length-prefixed frames that follow four 0xFE bytes. It
 * posts results as Message codes to UsbHandler, which runs on the Looper of the thread that
 * constructed the manager. The device, reader, ready, deviceReady and readBuffer fields are read
 * and written both from that thread and from the reader thread.
 */
package app.usb

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import util.functional.UnsignedByte
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class UsbHostManager(private val context: Context) {

    interface ConnectionListener

    interface ResultCallback<T>

    var callback: ResultCallback<*>? = null
    private var listener: ConnectionListener? = null
    private var reader: UsbReader? = null
    /**
     * Reads per second. The reader sleeps 1000/pollRate - 10 ms between transfers, so the default
     * 10 gives 90 ms, on top of the transfer's own 100 ms timeout.
     */
    var pollRate = 10
    var device: UsbDevice? = null
    /**
     * Bytes waiting to go out. Appends happen under lock, so a call made while no reader exists
     * leaves its bytes queued, and they are sent with the next call that finds a reader.
     */
    private val sendQueue: ArrayList<UnsignedByte> = ArrayList()
    /**
     * Created here, so the manager must be constructed on a thread that has a Looper, because the
     * no-argument Handler constructor binds to the current thread's Looper.
     */
    private var handler: UsbHandler? = UsbHandler(this)
    /**
     * Cleared by sendCommands for any command other than the four-byte 0xFD sequence while
     * deviceReady is false. It is set again by message 5, which the reader posts after every
     * non-empty read, and by detach.
     */
    private var ready = true
    /**
     * Shared target of every IN transfer. The reader copies each read out of it before parsing,
     * then replaces it with a fresh array.
     */
    private var readBuffer = ByteArray(16384)
    private val lock = Any()

    /**
     * 是否转发所有输出包
     */
    private var forwardRaw = false
    var deviceReady = false//是否收到设备的 0xFC 应答

    /**
     * Queues data, then sends the whole queue in one bulk transfer if a reader exists. Before
     * that, while deviceReady is false, it clears ready unless data is exactly four bytes of 253.
     * Example: the [0xFC, 0xFC, 0xFC, 0xFC] sent by openAndClaim fails at the first byte (252 is
     * not 253), so ready becomes false.
     */
    fun sendCommands(data: ArrayList<UnsignedByte>) {
        synchronized(lock) {
            sendQueue.addAll(data)
        }
        if (reader != null) {
            val reader: UsbReader = reader!!
            if (!deviceReady) {
                if (data.size == 4) {
                    if ((data[0].value.toInt() and 0xff) == 253){
                        if ((data[1].value.toInt() and 0xff) == 253){
                            if ((data[2].value.toInt() and 0xff) == 253){
                                if ((data[3].value.toInt() and 0xff) != 253){
                                    ready = false
                                }
                            }else{
                                ready = false
                            }
                        }else{
                            ready = false
                        }
                    }else{
                        ready = false
                    }
                }else{
                    ready = false
                }
            }

            // Any send marks the next response as unparsed, so the reader looks for a fresh 0xFE
            // header instead of appending to the previous frame.
            if (sendQueue.isNotEmpty()) {
                reader.headerParsed = false
                // The count is taken once, so only the sendNum bytes copied into sendArr are
                // removed afterwards.
                var sendNum = sendQueue.size
                val sb = StringBuffer()
                sb.append("[")
                val sendArr = ByteArray(sendNum);
                if (sendNum > 0) {
                    for (i in 0 until sendNum) {
                        sb.append((sendQueue[i].value.toInt() and 0xff).toString() + ",")
                        sendArr[i] =  sendQueue[i].value;
                    }
                }
                reader.connection.bulkTransfer(reader.outEndpoint, sendArr, sendNum, 100)
                sb.append("]")
                // Removing from the end keeps the lower indexes valid while the list shrinks.
                for (j in sendNum - 1 downTo 0){
                    sendQueue.removeAt(j)
                }
                // Code 2 carries the bytes just written.
                reader.sendMessage(2,sendArr)
            }
        }
    }

    // Reads from the bulk endpoint on a background thread and posts frames to the handler
    private inner class UsbReader(
        val inEndpoint: UsbEndpoint,
        val outEndpoint: UsbEndpoint,
        val connection: UsbDeviceConnection,
        private val usbInterface: UsbInterface
    ) : Runnable {
        /**
         * Cleared by detach or by openAndClaim starting a replacement. The loop then exits after
         * its current transfer and sleep, releasing the interface and closing the connection.
         */
        val running = AtomicBoolean(true)
        /**
         * Payload bytes of the current frame, without the 8-byte header. It is replaced when a new
         * header is found.
         */
        var frameBuffer = ArrayList<Byte>()
        var headerParsed = false//表示是否找到正文
        var expectedLength = 0//表示正文长度

        override fun run() {
            while (running.get()) {
                val numBytesRead: Int = connection.bulkTransfer(inEndpoint, readBuffer, readBuffer.size, 100)
                if (numBytesRead > 0) {
                    val data = ByteArray(numBytesRead)
                    readBuffer.copyInto(data,0, 0, numBytesRead)
                    for (i in 0 until numBytesRead){
                        val b = data[i]
                    }
                    // A read of exactly six bytes whose first four are 0xFC counts as the device's
                    // reply. It sets deviceReady, which stops sendCommands from clearing ready.
                    if (numBytesRead == 6){
                        if (((data[0].toInt() and 0xff) == magicA) && ((data[1].toInt() and 0xff) == magicA) && ((data[2].toInt() and 0xff) == magicA) && ((data[3].toInt() and 0xff) == magicA)){
                            deviceReady = true
                        }
                    }
                    // Posted after every non-empty read; the handler turns it into ready = true.
                    sendMessage(5,1)
                    if (forwardRaw) {
                        sendMessage(3,data)
                    }

                    if (headerParsed) {
                        if (numBytesRead > 0) {
                            for (i in 0 until numBytesRead) {
                                frameBuffer.add(data[i])
                            }
                        }

                        // Only an exact match posts the frame as code 6. Example: after a header
                        // announcing 16 bytes and carrying 10, a later 6-byte read brings the size
                        // to 16.
                        if (expectedLength == frameBuffer.size) {
                            sendMessage(6,frameBuffer.toByteArray())
                        }
                    } else {
                        // A header read needs more than 8 bytes: four 0xFE bytes, then a
                        // little-endian 32-bit length. Example: length bytes 0x10, 0x00, 0x00,
                        // 0x00 give 16. Bytes from index 8 onward start the payload.
                        if (numBytesRead > 8) {
                            if (((data[0].toInt() and 0xff) == magicB) && ((data[1].toInt() and 0xff) == magicB) && ((data[2].toInt() and 0xff) == magicB) && ((data[3].toInt() and 0xff) == magicB)) {
                                expectedLength = (data[4].toInt() and 0xff) + (data[5].toInt() and 0xff) * 256 + (data[6].toInt() and 0xff) * 65536 + (data[7].toInt() and 0xff) * 16777216
                                frameBuffer = ArrayList<Byte>()
                                for (i in 8 until numBytesRead) {
                                    frameBuffer.add(data[i])
                                }
                                headerParsed = true
                            }
                        }
                    }
                    readBuffer = ByteArray(16384)
                }
                try {
                    Thread.sleep((1000/pollRate).toLong() - 10)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            connection.releaseInterface(usbInterface)
            connection.close()
        }


        /**
         * Wraps data in a Message with the given code and queues it to the manager's handler, so
         * the reader thread never calls the handler's logic directly.
         */
        fun sendMessage( what: Int,  data: Serializable){
            val msg: Message = handler!!.obtainMessage(what, data)
            handler!!.sendMessage(msg)
        }


        /**
         * Compared against bytes masked with 0xff, so they match as unsigned values. They are
         * initialised during construction, before the thread starts.
         */
        val magicA = 0xFC
        val magicB = 0xFE
    }

    /**
     * 用于检测USB设备的连接情况
     */
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Attach starts the permission flow for the new device. Detach tears down the reader only
        // when the unplugged device is the one this manager holds.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == UsbManager.ACTION_USB_DEVICE_ATTACHED) {
                //授予权限
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                if (device != null) {
                    ensurePermission(device)
                }
            } else if (intent.action == UsbManager.ACTION_USB_DEVICE_DETACHED) {
                //释放资源
                val deviceUnPlug = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                if (deviceUnPlug != null) {
                    // Detach only acts on the held device, and it resets both ready flags for the
                    // next device.
                    if (deviceUnPlug == device) {
                        device = null
                        ready = true
                        if (reader != null){
                            Log.i("UsbHostManager","关闭线程")
                            reader!!.running.set(false)
                        }
                        deviceReady = false
                    }
                }
            }
        }
    }

    /**
     * 如果没有得到验证的话，在这进行验证
     */
    private val grantReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.i("UsbHostManager","mUsbGrantReceiver intent :" + intent.action)
            // This action string must match the one used in init's registration and in the
            // PendingIntent built by ensurePermission.
            if (intent.action == "BuildConfig.GRANT_USB")  {
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                Log.i("UsbHostManager","授权的结果为 : onReceive granted:" + granted +"   +、、、+" + device?.deviceName)
                if (granted) {
                    Log.i("UsbHostManager","device=" + device)
                    if (device != null) {
                        //用户允许使用该 USB 设备
                        Log.i("UsbHostManager","USBCheck Acess")

                        openAndClaim(device)

                    } else {
                        //已授权但未取得设备
                        Log.i("UsbHostManager","device= 0")
                        if (callback != null) {
                            callback!!
                        }
                    }
                } else {
                    Log.i("UsbHostManager","device= 0111")
                    if (callback != null) {
                        callback!!
                    }

                    // After a denial, it asks again only while the manager still holds a device,
                    // which detach clears.
                    if (device != null && this@UsbHostManager.device != null) {
                        //如果失败，重新再来
                        ensurePermission(device)
                    }
                }
            }
        }
    }

    init {
        // Both receivers are registered at construction, so attach and grant events are handled
        // for the manager's whole lifetime.
        context.registerReceiver(usbReceiver, IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED).apply { addAction(UsbManager.ACTION_USB_DEVICE_DETACHED) })
        // From Android 13 a receiver of the app's own broadcast must say who may send it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(grantReceiver, IntentFilter("BuildConfig.GRANT_USB"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(grantReceiver, IntentFilter("BuildConfig.GRANT_USB"))
        }
    }

    /**
     * Stores the device first, so detach and the grant retry can compare against it. It then
     * either opens the device at once or asks the user.
     */
    fun ensurePermission(device: UsbDevice){
        this.device = device
        val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        if (usbManager.hasPermission(device)) {
            Log.i("UsbHostManager","有权限")
            Log.i("UsbHostManager","USBCheck Acess")
            openAndClaim(device)
        } else {
            Log.i("UsbHostManager","权限请求 +" + Date().time)
            // The system fills in the device and granted extras on this intent, which is why it
            // must be mutable from API 31 onward. setPackage keeps the broadcast within this app.
            usbManager.requestPermission(
                device, PendingIntent.getBroadcast(
                    context, 0, Intent("BuildConfig.GRANT_USB").setPackage(context.packageName),
                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0

                )
            )
        }
    }

    /**
     * 连接获取了权限之后的设备
     */
    private fun openAndClaim(device: UsbDevice) {
        val manager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        var usbEndpointIn: UsbEndpoint? = null
        var usbEndpointOut: UsbEndpoint? = null
        // Only interface 0 is used. If it has several endpoints in one direction, the last one
        // found wins.
        val intf: UsbInterface = device.getInterface(0)
        val endCount: Int = intf.getEndpointCount()

        for (j in 0 until endCount) {
            val ep: UsbEndpoint = intf.getEndpoint(j)
            if (ep.direction == UsbConstants.USB_DIR_IN) {
                usbEndpointIn = ep
            }
            if (ep.direction == UsbConstants.USB_DIR_OUT) {
                usbEndpointOut = ep
            }
        }
        if (usbEndpointIn != null && usbEndpointOut != null) {

            val conn = manager.openDevice(device)
            Log.i("Thread conn","openDevice ： " + Thread.currentThread() + "  ||" + " connection=" + conn)
            if (conn != null) {
                // Passing true forces the claim, detaching any kernel driver bound to the
                // interface.
                val claimResult = conn.claimInterface(intf, true)
                if (claimResult) {
                    Log.i("Thread conn","claimResult")
                    // Stops the previous reader so that only one thread reads from the device. The
                    // old thread closes its own connection when its loop ends.
                    if (reader != null){
                        Log.i("UsbHostManager","关闭线程")
                        reader!!.running.set(false)
                    }
                    Log.i("UsbHostManager","开启线程 " + Date().time)
                    reader = UsbReader(usbEndpointIn, usbEndpointOut, conn, intf)
                    Thread(reader).start()

                    //发送默认命令
                    if (callback != null) {
                        val x = arrayListOf<UnsignedByte>().apply {
                            add(UnsignedByte(0xFC.toByte()))
                            add(UnsignedByte(0xFC.toByte()))
                            add(UnsignedByte(0xFC.toByte()))
                            add(UnsignedByte(0xFC.toByte()))
                        }

                        sendCommands(x)
                    }
                } else {
                    Log.i("Thread conn","claimResult false")
                    // Closes the opened connection because no reader will own it. If an endpoint
                    // is missing or openDevice returns null, nothing is opened or started.
                    conn.close()
                }
            }
        }
    }

    private class UsbHandler(o: UsbHostManager) : Handler() {
        /**
         * Held weakly, so queued messages do not keep the manager alive. Messages arriving after
         * it is collected are dropped.
         */
        private val myClass: WeakReference<UsbHostManager> = WeakReference(o)
        override fun handleMessage(msg: Message) {
            if (myClass.get() == null) {
                return
            }
            when (msg.what) {
                3 -> myClass.get()!!
                6 -> myClass.get()!!
                4 -> {
                    //透传数据
                    myClass.get()!!.callback!!
                    val tranData = msg.obj as ByteArray
                    myClass.get()!!
                }
                // Runs on the handler's thread, which re-allows commands after the reader has seen
                // data.
                5 ->
                    myClass.get()!!.ready = true
            }
        }       
    }
}
