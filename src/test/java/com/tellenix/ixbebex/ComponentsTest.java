/*
 * Looks up the user module and push component through ARouter and checks each call against a bare
 * AppCompatActivity host. Started screens are read from the application's shadow in start order,
 * while the register call starts nothing and is checked by its toast.
 */
package com.tellenix.ixbebex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.IPushComponent;
import com.tellenix.contract.user.UserModule;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;
import com.tellenix.ixbebex.user.other.ModifyPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;

/** The component services other modules look up through ARouter. */
@RunWith(AppTestRunner.class)
public class ComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theUserModuleOpensItsScreensAndThePushComponentAnswers() {
        // setup() takes the activity through create, start and resume, so it can start screens.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserModule user = ARouter.getInstance().navigation(UserModule.class);
        user.startModifyPassword(host, null);
        // getNextStartedActivity removes what it returns, so each assert sees only the call just
        // before it.
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        user.startSMSLogin(host, "13800000001");
        assertEquals(MobileLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        user.startRegister(host, null);
        // Time is let pass so the toast can show before Screen.toast reads it.
        Idle.forMillis(100);
        assertEquals("使用验证登录即可注册", Screen.toast());

        IPushComponent push = ARouter.getInstance().navigation(IPushComponent.class);
        assertEquals("no registration with the push service on the host", "", push.getPushToken());
    }
}
