/*
 * Stand-in for the console's sensor-device page, which is not part of this plug-in: a command-line
 * start that drives the WinCollect settings form the way the page does.
 *
 * With no argument it shows a new form. Given a file of submitted fields (name=value lines, as a
 * browser posts the form: an unchecked box is absent), it shows that form, validates it and prints
 * each error.
 */
package com.ixnotor.sem.ui.semservices;

import com.ixnotor.frameworks.core.FrameworksContext;
import com.ixnotor.sem.ui.semservices.sensorDevice.IProtocolConfigDelegate;
import com.ixnotor.sem.ui.semservices.sensorDevice.Param;
import com.ixnotor.sem.ui.semservices.sensorDevice.WinCollectConfigDelegate;
import com.ixnotor.uiframeworks.uiitems.Option;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import org.springframework.mock.web.MockHttpServletRequest;

public class SensorDevicePage {

    public static void main(String[] args) throws Exception {
        IProtocolConfigDelegate delegate = new WinCollectConfigDelegate();
        SensorDeviceForm form = new SensorDeviceForm(FrameworksContext.getInstance().createSessionContext());
        if (args.length == 0) {
            delegate.setDefaults(form);
        } else {
            for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    form.setValue(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        }
        MockHttpServletRequest request = new MockHttpServletRequest();
        delegate.populateCollections(request);
        show(delegate, form, request);
        if (args.length > 0) {
            delegate.validate(form);
            Map<Integer, String> errors = form.getSessionContext().getErrorMessages();
            System.out.println(errors.isEmpty() ? "The form is valid." : "Errors:");
            for (Map.Entry<Integer, String> error : errors.entrySet()) {
                System.out.println("  " + error.getKey() + " " + error.getValue());
            }
        }
    }

    private static void show(IProtocolConfigDelegate delegate, SensorDeviceForm form, MockHttpServletRequest request) {
        System.out.println("Page script: " + Objects.toString(delegate.getJavaScript(), "none")
                + ", on load: " + Objects.toString(delegate.getOnload(), "none"));
        for (Param param : delegate.getParams()) {
            String value = form.getString(param.getName());
            System.out.println(param.getName() + " [" + param.getType() + ", " + param.getLabelKey() + "] = "
                    + (value == null ? "" : value));
            if (param.getType() == Param.ParamType.OPTION) {
                Collection<?> options = (Collection<?>) request.getAttribute(param.getOptionsAttribute());
                for (Object o : options) {
                    Option option = (Option) o;
                    System.out.println("    choice: " + option.getLabel() + " (" + option.getValue() + ")");
                }
            }
        }
    }
}
