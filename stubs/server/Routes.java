// The endpoints of the HTTP stand-in (StubServer), one line each. Paths are matched without the
// host and without the leading slash; a * stands for one path part. A new endpoint that only reads
// is one line here, server.file("path", "file.json"), and a data file in stubs/server/data holding
// the body as the app reads it. One that keeps what the app writes is a method in Accounts or
// Records, kept in server.state and loaded again on reset.
package server;

final class Routes {
    static void register(StubServer server) {
        Accounts accounts = new Accounts(server);
        Records records = new Records(server);

        // start: device info, chapter and video record sync
        server.route("api/v5.3.0/saveUserOpenRecord.do", records::saveOpenRecord);
        server.route("tiku/questionSchedule/save.do", records::saveSchedule);
        server.route("tiku/questionSchedule/get.do", records::getSchedule);
        server.route("video/user/*.do", records::videoRecords);

        // subject choice: the category list is a config file on config.example (raw JSON, no envelope)
        server.route("nacos/v1/cs/configs", r -> server.data("nacos/" + r.param("dataId") + ".json"));
        server.route("api/v5.3.0/checkSubject.do", accounts::checkSubject);
        server.route("api/v5.3.0/updateProductType.do", accounts::updateProductType);

        // login
        server.route("api/v4.4.0/sendCode.do", accounts::sendCode);
        server.route("api/v4.4.0/getCapt.do", accounts::getCaptcha);
        server.route("api/v4.4.0/verificationCapt.do", accounts::verifyCaptcha);
        server.route("api/v5.3.0/smsRegisterOrLogin.do", accounts::smsRegisterOrLogin);
        server.route("api/v5.3.0/login.do", accounts::login);
        server.route("api/v5.3.0/getUserByToken.do", accounts::userByToken);
        server.route("mobileUser/v5.3.0/net/getYDMobile.do", accounts::oneKeyMobile);
        server.route("mobileUser/third/login", accounts::thirdLogin);
        server.route("api/v4.4.0/thirdBindMobile", accounts::bindThird);

        // question bank: lists, question cards and details, answers, wrong questions, collections, records
        QuestionBank bank = new QuestionBank(server);
        server.route("questionBank/v5.1.0/getTopQuestionList.do", bank::topQuestionList);
        server.route("questionBank/v5.5.0/showQuestionDetailAbb.do", bank::questionCards);
        server.route("questionBank/v5.5.0/showQuestionDetail.do", bank::questionDetails);
        server.route("note/questions.do", bank::questionStatistics);
        server.route("questionBank/v5.5.0/updateQuestionDetailStatistics.do", bank::updateStatistics);
        server.route("myself/webq/synansByOne.do", bank::saveAnswer);
        server.route("myself/webq/synans.do", bank::saveAnswers);
        server.route("myself/webq/resetans.do", bank::resetChapterAnswers);
        server.route("myself/webq/clearUserAnswer.do", bank::clearAnswers);
        server.route("mobileUser/v2/subErrorAns.do", bank::submitWrongs);
        server.route("mobileUser/v2/submitMyFavoriteOption.do", bank::addFavorite);
        server.route("mobileUser/v2/deleteMyFavoriteOption.do", bank::removeFavorite);
        server.route("questionBank/v4.8.0/addPracticeStatis.do", bank::addPracticeStatistics);
        server.route("questionBank/v5.18.0/saveQuestionMaking.do", bank::saveQuestionMaking);
    }
}
