/*
 * Applies the panel's current key to the AC manager's state and then transmits the manager's new
 * IR pattern. The pattern is shown on tvMelreVo at the current IR data's fre. Keys rejected by the
 * lock or by the manager send nothing. In every case the mengban overlay is then hidden, unless
 * access for type 5 is blocked.
 */
package app.melrevo.control;

import ir.IrPatternDrawer;

import android.view.View;

import com.hzy.tvmao.BaseACManager;
import com.lantario.iryaokong.MyApp;
import com.lantario.iryaokong.ui.melrevo.MelreVoAcFragment;

import common.PayAction;
import util.ToastUtil;

public final class AcKeyControlTask extends PayAction {
    public final MelreVoAcFragment fragment;

    public AcKeyControlTask(MelreVoAcFragment melreVoAcFragment) {
        this.fragment = melreVoAcFragment;
    }

    @Override
    public final void run() {
        String message;
        AcPanelState acPanelState = this.fragment.panelState;
        String str = acPanelState.currentKey();
        // the pattern is sent only when the key changed the AC state
        send:
        {
            // The power key toggles even while the panel is locked. The temperature, mode and
            // fan-speed keys are skipped while isLocked() is true.
            if ("电源".equals(str)) {
                acPanelState.acManager.changePowerState();
            } else if ("温度-".equals(str)) {
                if (acPanelState.isLocked()) {
                    break send;
                }
                // If the manager says temperature can't change in the current mode, a toast
                // explains it and no pattern is sent.
                if (acPanelState.acManager.isTempCanControl()) {
                    acPanelState.acManager.decreaseTmp();
                } else {
                    message = "在该模式下温度不能调节";
                    ToastUtil.show(message);
                    break send;
                }
            } else if ("模式".equals(str)) {
                if (acPanelState.isLocked()) {
                    break send;
                }
                acPanelState.acManager.changeACModel();
            } else if ("风速".equals(str) && !acPanelState.isLocked()) {
                if (acPanelState.acManager.isWindSpeedCanControl()) {
                    acPanelState.acManager.changeWindSpeed();
                } else {
                    BaseACManager baseACManager = acPanelState.acManager;
                    // When the manager can't step the fan speed itself, the stored speed cycles
                    // 0→1→2→3→0 and is requested explicitly. For example, 2 becomes 3, and any
                    // value other than 0, 1 or 2 wraps to 0. The new value stays stored even if
                    // setTargetWindSpeed rejects it.
                    byte b = acPanelState.windSpeed;
                    if (b == 0) {
                        acPanelState.windSpeed = 1;
                    } else if (b == 1) {
                        acPanelState.windSpeed = 2;
                    } else if (b == 2) {
                        acPanelState.windSpeed = 3;
                    } else {
                        acPanelState.windSpeed = 0;
                    }
                    if (!baseACManager.setTargetWindSpeed(acPanelState.windSpeed)) {
                        message = "该模式下风量不可调节或不具备该风量";
                        ToastUtil.show(message);
                        break send;
                    }
                }
            } else {
                // Any other key label changes nothing and sends nothing.
                break send;
            }
            // The pattern is read after the state change, so it reflects the AC state the key just
            // set.
            int[] intArray = acPanelState.acManager.getACIRPatternIntArray();
            int i = acPanelState.currentData().fre;
            MelreVoAcFragment hostFragment = acPanelState.acFragment;
            IrPatternDrawer.transmit(hostFragment.binding.tvMelreVo, i, acPanelState.patternFlag, intArray);
        }
        // The overlay over the answer buttons is lifted whether or not a pattern was sent.
        if (!MyApp.instance.isAccessBlocked(5)) {
            this.fragment.binding.mengban.setVisibility(View.GONE);
        }
    }
}
