/*
 * Groups the string constants used for web API calls: endpoint paths used by ApiInterface's POST
 * annotations, method names sent in request bodies, and keys and addresses used when opening web
 * view screens.
 */
package com.privaria;

public class Constant {
    public class APIService {
        public static final String CONTACT = "user_contact_process.php";
        public static final String PORTFOLIO = "_portfolio";
        public static final String METHOD_SIGNIN = "user_signin";
        public static final String METHOD_SIGNUP = "user_signup";
        public static final String PORTFOLIO_WEBSITE = "http://www.company-site.example/portfolio/mobileportfolio/";
        public static final String VISIT_WEBSITE = "http://www.company-site.example/";
        /**
         * Used as the intent extra key under which FloatingButton passes a code to
         * WebViewActivity.
         */
        public static final String VISIT_VALUE = "_visit";
        public static final String BASE_URL = "https://www.api-server.example/Projects-Work/app-portfolio/user_administrator_api/";
        public static final String REGISTRATION = "user_registration_process.php";
        public static final String LIST = "user_portfolio_list.php";
        /**
         * METHOD_* values go in the "method" property of a request body, as ContactUsActivity does
         * with METHOD_CONTACT.
         */
        public static final String METHOD_CONTACT = "user_contact_us";
        public static final String METHOD_USER_LIST = "user_portfolio_list_view";
        public static final String METHOD_PORTFOLIO_DETAILS = "user_portfolio_details_view";

    }
}
