/*
 * Drives an air-conditioner remote screen that keeps the unit's state in int fields and sends
 * infrared codes looked up by name. initParam stores the display name and the model asset name,
 * initView finds the IR service and whether it has an emitter, and initData parses the model's
 * JSON into a Command, so initData needs model to be set already. Each button handler changes one
 * state field, updates its icon or text, and calls a sender that builds a key such as "icetem25"
 * from the current mode and value. The senders take the first ircode entry whose code equals that
 * key and pass it to sendMsg, which transmits only when an emitter was found.
 */
package com.velverio.cc.activity;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velverio.cc.R;
import com.velverio.cc.ad.ADNativeGDT;
import com.velverio.cc.base.BaseActivity;
import com.velverio.cc.ir.Command;
import com.velverio.cc.util.JsonUtil;
import com.velverio.cc.util.TitleBarUtil;
import com.lai.library.ButtonStyle;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.lang.reflect.Type;

public class AirActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fengxiang)
    ButtonStyle fengxiang_btn;//风向adjust
    @BindView(R.id.fengsu)
    ButtonStyle fengsu_btn;//风速btn
    @BindView(R.id.saofeng)
    ButtonStyle saofeng_btn;//自动风向
    @BindView(R.id.moshi)
    ButtonStyle moshi_btn;//运行模式
    @BindView(R.id.power)
    ButtonStyle power_btn;//电源
    @BindView(R.id.jian_wen)
    ButtonStyle jianwen_btn;//减温
    @BindView(R.id.jia_wen)
    ButtonStyle jiawen_btn;//加温
    @BindView(R.id.du)
    TextView du_tx;//度
    @BindView(R.id.fengxiang_img)
    ImageView fengxiang_img;//风向思路img
    @BindView(R.id.fengxiang_view)
    View fengxiang_view;//风向view
    @BindView(R.id.guan)
    View guan;
    @BindView(R.id.guan_du)
    View guandu;
    @BindView(R.id.zidong_tx)
    TextView zidong_tx;//自动
    @BindView(R.id.fengxiang_tx)
    TextView fengxiang_tx;//风向的txt
    @BindView(R.id.fengsu_tx)
    TextView fengsu_tx;//风速的txt
    @BindView(R.id.moshi_img)
    ImageView moshi_img;//模式的图片
    @BindView(R.id.fengsu_img)
    ImageView fengsu_img;//风速的图片
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.zidong_img)
    ImageView zidong_img;
    String name;//传过来的红外遥控器名字
    /**
     * Asset name passed to JsonUtil.getJson in initData; a null value leaves command null, so
     * clicks still change the screen but no sender transmits.
     */
    String model;
    private ConsumerIrManager IR;
    /**
     * Stays false when the IR service is absent or the SDK is below KitKat, and then sendMsg never
     * transmits.
     */
    private boolean IR_BACK;
    //json反序列化装json
    private Command command;

    /**
     * Set temperature, kept within 16 to 30 by the minus and plus handlers; it starts at 25 and is
     * appended to the temperature key.
     */
    private int WENDU = 25;
    //风速相关的
    private int FENGSU = 0;//默认风速低
    /**
     * FENGSU moves low, mid, high and back to low on each fan click, and picks the _wind_low,
     * _wind_mid or _wind_high suffix in sendFengsu.
     */
    private int FENGSUDI = 0;//风速低
    private int FENGSUZHONG = 1;//风速中
    private int FENGSUGAO = 2;//风速高
    //风向相关的
    private int FENGXIANG = 0;//默认风向上
    /**
     * FENGXIANG cycles up, level, down and back to up, but only while ZIDONG holds the manual
     * value; it selects the _wind_up, _wind_level or _wind_down suffix.
     */
    private int FENGXIANGSHANG = 0;//上
    private int FENGXIANGZHONG = 1;//风向中
    private int FENGXIANGXIA = 2;//下
    //自动风还是手动风
    private int ZIDONG = 1;//默认手动风
    /**
     * ZIDONG starts at manual (1); switching to auto (0) hides the direction panel and makes
     * direction clicks do nothing.
     */
    private int ZIDONGFENG = 0;//自动风
    private int SHOUDONGFENG = 1;//手动风
    //默认是哪个模块
    private int MOSHI = 0;//默认是制冷模式
    /**
     * MOSHI cycles cool, heat, ventilate; it picks the key prefix for every sender
     * (icetem/icetype, hottem/hottype, ventilate_tem/ventype).
     */
    private int LENGMOSHI = 0;//制冷模式
    private int REMOSHI = 1;//热模式
    private int TONGFENGMOSHI = 2;//通风模式
    //开关机
    private int POWER = 1;
    /**
     * POWER starts on; while it equals POWEROFF every handler except the power one ignores clicks.
     */
    private int POWERON = 1;
    private int POWEROFF = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_air;
    }

    @Override
    protected void initParam(Bundle bundle) {
        name = bundle.getString("name");
        model = bundle.getString("model");
    }

    @Override
    protected void onResume() {
        super.onResume();
        new ADNativeGDT(this,container);
    }

    @Override
    protected void onDestroy() {
        // The last ad view is destroyed while container is still bound.
        ADNativeGDT.destroy(container);
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TitleBarUtil.initTitleBack(titleBar, this, name);
        // getSystemService can return null, so the manager is only used after the null check
        // below.
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && IR != null) {
            // hasIrEmitter needs API 19, hence the KitKat check.
            IR_BACK = IR.hasIrEmitter();
        }
    }

    @Override
    protected void initData() {
        if (model == null) {
            // No model means no code table; every sender checks command before looking up a key.
            command = null;
        } else {
            String json = JsonUtil.getJson(model, getBaseContext());
            Type type = new TypeToken<Command>() {
            }.getType();
            // Gson returns null for a null input string, which leaves command null just like the
            // branch above.
            command = new Gson().fromJson(json, type);

        }
    }

    @Override
    protected void initListener() {
        // Only a warning: the listeners are still installed so the screen stays usable, and
        // sendMsg drops every transmit.
        if (!IR_BACK) {
            ToastUtils.showLong("对不起,该设备没有红外功能!");
        }

        jianwen_btn.setOnClickListener(view -> {
            if (POWER != POWEROFF) {
                // Minus stops at 16: in cooling mode a click at 17 goes to 16 and sends
                // "icetem16"; at 16 it sends nothing and only rewrites the label.
                if (WENDU > 16) {
                    WENDU = WENDU - 1;
                    sendWenDuMsg();
                }
                du_tx.setText("" + WENDU + "度");
            }
        });
        jiawen_btn.setOnClickListener(view -> {
            if (POWER != POWEROFF) {
                // Plus stops at 30: heating at 29 goes to 30 and sends "hottem30"; a further click
                // keeps 30 and sends nothing.
                if (WENDU < 30) {
                    WENDU = WENDU + 1;
                    sendWenDuMsg();
                }
                du_tx.setText("" + WENDU + "度");
            }
        });
        fengsu_btn.setOnClickListener(view -> {
            if (POWER != POWEROFF) {
                // The state is changed before sendFengsu so the key carries the new speed: from
                // low in cooling mode this sends "icetype_wind_mid".
                if (FENGSU == FENGSUDI) {
                    FENGSU = FENGSUZHONG;
                    sendFengsu();
                    fengsu_img.setImageResource(R.drawable.kogntiao_fensuzhong_ic);
                    fengsu_tx.setText("风速中");
                } else if (FENGSU == FENGSUZHONG) {
                    FENGSU = FENGSUGAO;
                    sendFengsu();
                    fengsu_img.setImageResource(R.drawable.kogntiao_fensugao_ic);
                    fengsu_tx.setText("风速高");
                } else {
                    FENGSU = FENGSUDI;
                    sendFengsu();
                    fengsu_img.setImageResource(R.drawable.kogntiao_fensudi_ic);
                    fengsu_tx.setText("风速低");
                }
            }
        });
        fengxiang_btn.setOnClickListener(view -> {
            if (POWER != POWEROFF) {
                // Direction clicks do nothing in auto mode, when the manual panel is hidden.
                if (ZIDONG == SHOUDONGFENG) {
                    if (FENGXIANG == FENGXIANGSHANG) {
                        FENGXIANG = FENGXIANGZHONG;
                        sendFengXiang();
                        fengxiang_img.setImageResource(R.drawable.kogntiao_fxz_ic);
                        fengxiang_tx.setText("风向中");
                    } else if (FENGXIANG == FENGXIANGZHONG) {
                        FENGXIANG = FENGXIANGXIA;
                        sendFengXiang();
                        fengxiang_img.setImageResource(R.drawable.kogntiao_fxx_ic);
                        fengxiang_tx.setText("风向下");
                    } else {
                        FENGXIANG = FENGXIANGSHANG;
                        sendFengXiang();
                        fengxiang_img.setImageResource(R.drawable.kogntiao_fxs_ic);
                        fengxiang_tx.setText("风向上");
                    }
                }
            }

        });
        saofeng_btn.setOnClickListener(view -> {
            if (POWER != POWEROFF) {
                if (ZIDONG == SHOUDONGFENG) {
                    // Entering auto sends the current mode's swing code, e.g. "icetype_wind_swing"
                    // while cooling.
                    ZIDONG = ZIDONGFENG;
                    zidong_img.setImageResource(R.drawable.kogntiao_sdww_ic);
                    //自动风的
                    fengxiang_view.setVisibility(View.INVISIBLE);
                    //这里是循环左右风吹风向的命令
                    sendSaofeng();
                    //txt修改
                    zidong_tx.setText("自动风向");
                } else {
                    // Returning to manual sends no code and keeps the last FENGXIANG, which is
                    // only sent again on the next direction click.
                    ZIDONG = SHOUDONGFENG;
                    //显示手动风的一块
                    fengxiang_view.setVisibility(View.VISIBLE);
                    //设置img 手动模式
                    zidong_img.setImageResource(R.drawable.kogntiao_sd_ic);
                    //设置txt
                    zidong_tx.setText("手动风向");
                }
            }
        });
        moshi_btn.setOnClickListener(view -> {
            if (POWER != POWEROFF) {
                // Mode cycles cool, heat, ventilate and back; each step sends the code named
                // modelType2, modelType4 or modelType1, and no temperature or fan code is resent.
                if (MOSHI == LENGMOSHI) {
                    MOSHI = REMOSHI;
                    //热模式
                    if (command != null) {
                        // findFirst picks the first entry with that code; if the table has none,
                        // ifPresent skips the send.
                        Stream.of(command.getIrcode())
                                .filter(bean -> bean.getCode()
                                        .equals("modelType2")).findFirst()
                                .ifPresent(this::sendMsg);
                    }

                    moshi_img.setImageResource(R.drawable.kogntiao_zhire_ic);
                } else if (MOSHI == REMOSHI) {
                    MOSHI = TONGFENGMOSHI;
                    if (command != null) {
                        Stream.of(command.getIrcode())
                                .filter(bean -> bean.getCode()
                                        .equals("modelType4")).findFirst()
                                .ifPresent(this::sendMsg);
                    }
                    //通风模式
                    moshi_img.setImageResource(R.drawable.kogntiao_tongfeng_ic);
                } else {
                    MOSHI = LENGMOSHI;
                    if (command != null) {
                        Stream.of(command.getIrcode())
                                .filter(bean -> bean.getCode()
                                        .equals("modelType1")).findFirst()
                                .ifPresent(this::sendMsg);
                    }
                    moshi_img.setImageResource(R.drawable.kogntiao_zhileng_ic);
                }
            }

        });
        power_btn.setOnClickListener(view -> {
            // Power works whether on or off: turning on sends "open" and shows the guan and guandu
            // views, turning off sends "off" and hides them.
            if (POWER == POWEROFF) {
                //当前关判断 修改状态-修改图片
                POWER = POWERON;
                if (command != null) {
                    Stream.of(command.getIrcode())
                            .filter(bean -> bean.getCode()
                                    .equals("open")).findFirst()
                            .ifPresent(this::sendMsg);
                }
                guan.setVisibility(View.VISIBLE);
                guandu.setVisibility(View.VISIBLE);
            } else {
                //当前开 修改状态-图片
                POWER = POWEROFF;
                if (command != null) {
                    Stream.of(command.getIrcode())
                            .filter(bean -> bean.getCode()
                                    .equals("off")).findFirst()
                            .ifPresent(this::sendMsg);
                }
                guan.setVisibility(View.INVISIBLE);
                guandu.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * 匹配精确发送
     *
     * @param bean ircode bean
     */
    private void sendMsg(Command.IrcodeBean bean) {
        // Only reached through ifPresent after a command null check, so command is set here; the
        // bean's irCode string becomes the int pattern that ConsumerIrManager.transmit expects,
        // sent at the table's carrier frequency.
        if (IR_BACK) {
            IR.transmit(command.getFre(), JsonUtil.StringToIntArray(bean.getIrCode()));
        }
    }

    /**
     * 温度相关的发射
     */
    private void sendWenDuMsg() {
        // The key joins the mode prefix and current WENDU: ventilating at 20 gives
        // "ventilate_tem20", cooling at 25 gives "icetem25".
        String code = null;
        if (MOSHI == LENGMOSHI) {
            code = "icetem" + WENDU;
        } else if (MOSHI == REMOSHI) {
            code = "hottem" + WENDU;
        } else {
            code = "ventilate_tem" + WENDU;
        }
        if (command != null) {
            // Copied into an effectively final local because code is reassigned above and the
            // filter lambda cannot capture it directly.
            String finalCode = code;
            Stream.of(command.getIrcode())
                    .filter(bean -> bean.getCode()
                            .equals(finalCode)).findFirst()
                    .ifPresent(this::sendMsg);
        }
    }

    /**
     * 风向，终于要发了
     */
    private void sendFengXiang() {
        // The key is the mode prefix plus the direction suffix, e.g. heating with the level
        // direction gives "hottype_wind_level".
        String windString = null;
        String moShiString = null;
        if (MOSHI == LENGMOSHI) {
            moShiString = "icetype";//此处填场景 开发者自定义
        } else if (MOSHI == REMOSHI) {
            moShiString = "hottype";//此处填场景 开发者自定义
        } else {
            moShiString = "ventype";//此处填场景 开发者自定义
        }
        if (FENGXIANG == FENGXIANGSHANG) {
            windString = "_wind_up";
        } else if (FENGXIANG == FENGXIANGZHONG) {
            windString = "_wind_level";
        } else {
            windString = "_wind_down";
        }
        if (command != null) {
            String finalMoShiString = moShiString;
            String finalWindString = windString;
            Stream.of(command.getIrcode())
                    .filter(bean -> bean.getCode()
                            .equals(finalMoShiString + finalWindString)).findFirst()
                    .ifPresent(this::sendMsg);
        }
    }

    /**
     * 推一段的命令，往复循环推
     */
    private void sendSaofeng() {
        // One key per mode with no direction part: ventilating gives "ventype_wind_swing".
        String moShiString = null;
        if (MOSHI == LENGMOSHI) {
            moShiString = "icetype_wind_swing";
        } else if (MOSHI == REMOSHI) {
            moShiString = "hottype_wind_swing";
        } else {
            moShiString = "ventype_wind_swing";
        }
        if (command != null) {
            String finalMoShiString = moShiString;
            Stream.of(command.getIrcode())
                    .filter(bean -> bean.getCode()
                            .equals(finalMoShiString)).findFirst()
                    .ifPresent(this::sendMsg);
        }
    }

    /**
     * 风速
     */
    private void sendFengsu() {
        // The key is the mode prefix plus the speed suffix, e.g. cooling at high speed gives
        // "icetype_wind_high"; the two branch chains set separate strings, so their order doesn't
        // matter.
        String windString = null;
        String moShiString = null;
        if (FENGSU == FENGSUDI) {
            windString = "_wind_low";
        } else if (FENGSU == FENGSUZHONG) {
            windString = "_wind_mid";
        } else {
            windString = "_wind_high";
        }
        if (MOSHI == LENGMOSHI) {
            moShiString = "icetype";//此处填场景 开发者自定义
        } else if (MOSHI == REMOSHI) {
            moShiString = "hottype";//此处填场景 开发者自定义
        } else {
            moShiString = "ventype";//此处填场景 开发者自定义
        }
        if (command != null) {
            String finalMoShiString = moShiString;
            String finalWindString = windString;
            Stream.of(command.getIrcode())
                    .filter(bean -> bean.getCode()
                            .equals(finalMoShiString + finalWindString)).findFirst()
                    .ifPresent(this::sendMsg);
        }
    }
}
