/*
 * A tree of public mutable fields whose only logic is a step lookup. Every class is Serializable,
 * so a Workflow can travel in an Intent.
 */
package com.belravel.nba.mobile.accounts.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The SSO set-up as the SSO config (JSON) gives it: its workflows, each with the config of its
 * steps ("login", "register"...): texts, buttons and free extra data.
 */
public class SSOConfigData implements Serializable {

    public ArrayList<Workflow> workflows = new ArrayList<>();

    /** One way of signing in or up; screens get it as an intent extra. */
    public static class Workflow implements Serializable {
        /** The workflow type's name, e.g. "BELRAVEL_REGISTER". */
        public String type;
        /** A link that runs the workflow instead of the app's own screens, when given. */
        public String flowYcUrl;
        public HashMap<String, WorkflowStepConfig> steps = new HashMap<>();

        /** The config of the named step, or null. */
        public WorkflowStepConfig getStepConfig(String step) {
            // Step names must match exactly, case included. An unknown step gives null, so check
            // before reading title or buttons.
            return steps.get(step);
        }
    }

    /**
     * One step's texts, buttons and extra data. Serializing it needs every extraData value to be
     * Serializable, which Strings, Booleans and numbers are.
     */
    public static class WorkflowStepConfig implements Serializable {
        public String title;
        public String description;
        /** Buttons by role, e.g. "create". */
        public HashMap<String, WorkflowButton> buttons = new HashMap<>();
        /** Further settings as the JSON has them (strings, Booleans, numbers). */
        public HashMap<String, Object> extraData = new HashMap<>();
    }

    public static class WorkflowButton implements Serializable {
        public String label;
    }
}
