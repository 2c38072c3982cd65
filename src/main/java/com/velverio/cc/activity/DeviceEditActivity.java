/*
 * Lets the user name a new remote before saving it and moving on to a test screen. The incoming
 * brand name and device type prefill the name box and later pick a JSON asset through
 * nameConvertJsonFileName; a flow tag layout in single-select mode is filled from a string array
 * resource. Saving rejects an empty name, stores a RemoteControl with that asset name, posts an
 * UpdateData event, and opens DeviceTestActivity with model, name and type extras.
 */
package com.velverio.cc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.velverio.cc.App;
import com.velverio.cc.R;
import com.velverio.cc.ad.ADNativeGDT;
import com.velverio.cc.adapter.FlowTagAdapter;
import com.velverio.cc.base.BaseActivity;
import com.velverio.cc.event.UpdateData;
import com.velverio.cc.model.DeviceRepository;
import com.velverio.cc.model.RemoteControl;
import com.velverio.cc.util.TitleBarUtil;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceEditActivity extends BaseActivity {
    /**
     * Brand label from the "name" extra; it is the switch key in nameConvertJsonFileName and the
     * start of the default remote name.
     */
    String name;
    /**
     * Device type from the "type" extra; it must not be null when saving, since
     * nameConvertJsonFileName calls type.equals.
     */
    String type;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.save)
    ButtonView buttonView;
    @BindView(R.id.flowlayout_single_select)
    FlowTagLayout mSingleFlowTagLayout;//标签多选/单选
    @BindView(R.id.driver_name)
    EditText editText;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int getContentView() {
        return R.layout.activity_device_edit;
    }

    @Override
    protected void initParam(Bundle bundle) {
        name = bundle.getString("name");
        type = bundle.getString("type");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TitleBarUtil.initTitleBack(titleBar, this, "编辑遥控器");
        //设置标签问题
        FlowTagAdapter flowTagAdapter = new FlowTagAdapter(App.getContext());
        mSingleFlowTagLayout.setAdapter(flowTagAdapter);
        //单选模式
        mSingleFlowTagLayout.setTagCheckedMode(1);
        mSingleFlowTagLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
            }
        });
        flowTagAdapter.addTags(ResUtils.getStringArray(R.array.tags_values));
        flowTagAdapter.setSelectedPositions(2, 3, 4);
    }

    @Override
    protected void initData() {
        // The default text joins brand and type, e.g. "小米" and "电视盒子" give "小米电视盒子".
        editText.setText(name + type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new ADNativeGDT(this, container);
    }

    @Override
    protected void onDestroy() {
        // The last ad view is destroyed while container is still bound.
        ADNativeGDT.destroy(container);
        super.onDestroy();
    }

    /**
     * 模块的名字转json问题名字
     *
     * @param brand 品牌名称
     * @return json 名字
     */
    private String nameConvertJsonFileName(String brand) {
        // Stays null when the type is neither "电视盒子" nor "空调" or the brand has no case: type "空调"
        // with brand "格力空调" gives "Gree.json", but "小米" under "空调" gives null. When the type
        // matches, a null brand makes the String switch throw a NullPointerException.
        String modelName = null;
        if (type.equals("电视盒子")) {//电视盒子
            switch (brand) {
                case "小米":
                    modelName = "Box_xiaomi.json";
                    break;
                case "苹果":
                    modelName = "Box_pingguo.json";
                    break;
                case "海尔":
                    modelName = "Box_haier.json";
                    break;
                case "百度":
                    modelName = "Box_baidu.json";
                    break;
                case "华硕":
                    modelName = "Box_huashuo.json";
                    break;
                case "华为":
                    modelName = "Box_huawei.json";
                    break;
                case "爱奇艺":
                    modelName = "Box_iqiyi.json";
                    break;
                case "芒果e族":
                    modelName = "Box_mangguozu.json";
                    break;
                case "咪咕":
                    modelName = "Box_migu.json";
                    break;
                case "天猫魔盒":
                    modelName = "Box_tianmao.json";
                    break;
                case "优酷":
                    modelName = "Box_youku.json";
                    break;
                case "中兴":
                    modelName = "Box_zhongxing.json";
                    break;
            }
        } else if (type.equals("空调")) {//空调
            // Air-conditioner labels carry the 空调 suffix, so the brand text must match these cases
            // exactly.
            switch (brand) {
                case "格力空调":
                    modelName = "Gree.json";
                    break;
                case "海尔空调":
                    modelName = "Haier.json";
                    break;
                case "奥克斯空调":
                    modelName = "Aux1.json";
                    break;
                case "美的空调":
                    modelName = "Midea.json";
                    break;
                case "志高空调":
                    modelName = "Chigo.json";
                    break;
                case "TCL空调":
                    modelName = "TCL.json";
                    break;
                case "LG空调":
                    modelName = "LG.json";
                    break;
            }
        }
        return modelName;
    }

    @Override
    protected void initListener() {
        //保存建的监听
        buttonView.setOnClickListener(view -> {
            //获得文本框内容
            String driverName = editText.getText().toString();
            // Only an empty string is rejected; a name made of spaces passes.
            if (driverName.isEmpty()) {
                ToastUtils.showLong("请输入遥控器名称!");
            } else {
                //存数组操作
                DeviceRepository.getInstance().saveDevice(new RemoteControl(null, driverName, type, nameConvertJsonFileName(name)));
                EventBus.getDefault().post(new UpdateData(0, "update"));
                Intent intent = new Intent(App.getContext(), DeviceTestActivity.class);
                // nameConvertJsonFileName runs again with the same name and type, so this extra
                // equals the saved record's model, null included.
                intent.putExtra("model", nameConvertJsonFileName(name));
                intent.putExtra("name", driverName);
                intent.putExtra("type", type);
                // The current screen is not finished here, so it stays under the test screen.
                startActivity(intent);
            }
        });
    }
    /**
     * 拼接选中标签的内容
     */
    private String getSelectedText(FlowTagLayout layout, List<Integer> selectedList) {
        // The result is the header followed by each selected item and ";", e.g. positions [0, 2]
        // over tags A, B, C give the header plus "A;C;"; an empty list gives only the header.
        StringBuilder stringBuilder = new StringBuilder("选中的内容：\n");
        for (int index : selectedList) {
            stringBuilder.append(layout.getAdapter().getItem(index)).append(";");
        }
        return stringBuilder.toString();
    }

}
