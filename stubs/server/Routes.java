// The endpoints of the HTTP stand-in (StubServer), one line each. Paths are matched without the
// host and without the leading slash; a * stands for one path part. A new endpoint that only reads
// is one line here, server.file("path", "file.json"), and a data file in stubs/server/data holding
// the body as the app reads it. One that keeps what the app writes is a method in Accounts or
// Records, kept in server.state and loaded again on reset.
package server;

final class Routes {
    /** The https hosts the stand-in answers (through its https proxy); the paths are routed below. */
    static final String[] HTTPS_HOSTS = {"www.exam-portal.example", "ht.coursehost.example", "cdn.example"};

    static void register(StubServer server) {
        Accounts accounts = new Accounts(server);
        Records records = new Records(server);
        Courses courses = new Courses(server);
        News news = new News(server);
        HomeNews homeNews = new HomeNews(server);
        Doubts doubts = new Doubts(server);
        Lives lives = new Lives(server);
        Orders orders = new Orders(server);
        Services services = new Services(server);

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
        server.route("mobileUser/v5.3.0/net/getYDMobile.do", accounts::oneKeyMobile);
        server.route("mobileUser/third/login", accounts::thirdLogin);
        server.route("api/v4.4.0/thirdBindMobile", accounts::bindThird);

        // courses: course detail, video class, skill exam, records, feedback, coursewares, discussion
        server.route("course/v5.3.0/courseDetail.do", courses::courseDetail);
        server.route("contract/getContractPdf.do", courses::contract);
        server.route("course/v5.3.0/videoClass.do", courses::videoClass);
        server.route("course/v5.3.0/openClass.do", courses::openClasses);
        server.route("practicalSkills/getAuthority.do", courses::skillExam);
        server.route("practicalSkills/getPracticalSkillsTestList.do", courses::skillTestList);
        server.route("practicalSkills/addPracticalSkillsTest.do", courses::addSkillTest);
        server.route("__stub/skill/marked", courses::markSkillTest);
        server.route("course/v5.3.0/learnRecord.do", courses::learnRecord);
        server.route("course/v5.6.0/saveStudyRecord.do", courses::studyRecord);
        server.route("course/v5.3.0/videoFeedback.do", courses::videoFeedback);
        server.route("course/v5.6.0/getCoursewareList.do", courses::coursewares);
        server.route("feed/chapter/*.do", courses::feedId);
        server.route("comment/video/v5.8.0/count.do", courses::commentCount);
        server.route("comment/video/v5.8.0/list.do", courses::commentList);
        server.route("comment/video/v4.7.0/replyList.do", courses::replyList);
        server.route("comment/video/v4.7.0/add.do", courses::addComment);
        server.route("comment/video/v4.7.0/replyAdd.do", courses::addReply);
        server.route("comment/video/v4.7.0/deleteMySelfComment.do", courses::deleteComment);
        server.route("comment/video/v4.7.0/islike.do", courses::like);
        server.route("comment/video/v4.7.0/report.do", courses::report);
        server.route("xtk/course/v4.6.0/shoppingGuide.do", courses::shoppingGuide);
        server.route("select/v2/v4.6.0/freeReceive.do", courses::freeReceive);
        // the CC VOD service the player and the downloader ask
        server.route("servlet/app/playinfo", courses::playInfo);
        server.route("servlet/app/upload", courses::upload);
        server.route("video/*.mp4", courses::media);
        server.route("api/video/v6", courses::videoInfo);
        server.route("srt/*.srt", courses::subtitles);
        // news: detail, feed id, comments
        server.route("news/v5.3.0/getNewsDetail.do", r -> homeNews.read(r, news.detail(r)));
        server.route("news/v5.3.0/createFeedId.do", news::createFeedId);
        server.route("tiku/comment/list.do", news::listComments);
        server.route("tiku/comment/replyList.do", news::listReplies);
        server.route("tiku/comment/islike.do", news::like);
        server.route("tiku/comment/add.do", news::addComment);
        server.route("tiku/comment/replyAdd.do", news::addReply);

        // Q&A board: pages, search, mine, favourites, ask, follow up, delete, pictures; chapters
        server.route("doubt/page.do", doubts::page);
        server.route("doubt/num.do", doubts::mine);
        server.route("doubt/getFavorite.do", doubts::favoriteIds);
        server.route("doubt/insertFavorite.do", doubts::addFavorite);
        server.route("doubt/delFavorite.do", doubts::removeFavorite);
        server.route("doubt/delDoubtQuestion.do", doubts::deleteQuestion);
        server.route("doubt/addDoubtQuestion.do", doubts::ask);
        server.route("doubt/addDoubtExchange.do", doubts::followUp);
        server.route("doubt/appimage.do", doubts::upload);
        // live classes and replays
        server.route("timeTable/5.14.0/getTimeTableById.do", lives::detail);
        server.route("mobileUser/v2/*/*/*/insertliveapt.do", lives::subscribe);
        server.route("timeTable/v5.6.0/getCoursewareInfo.do", lives::courseware);
        server.route("courseware/*/*", lives::coursewareFile);
        server.route("timeTable/5.14.0/filterTableSpeakText.do", lives::filterSpeakText);
        server.route("timeTable/v5.18.0/putLiveLogStatis.do", lives::liveWatchLog);
        server.route("timeTable/v5.18.0/putLivePlaybackLogStatis.do", lives::replayWatchLog);
        server.route("timeTable/v5.6.0/inPlaybackLog.do", lives::playbackLog);
        server.route("timeTable/v5.6.0/enterLiveRoom.do", lives::enterLive);
        server.route("timeTable/v5.6.0/uploadLiveWatch.do", lives::uploadWatch);
        server.route("timeTable/v5.6.0/exitLiveRoom.do", lives::exitLive);
        server.route("timeTable/v5.6.0/getLiveSignConfig.do", lives::signConfig);
        server.route("timeTable/v5.6.0/liveSignIn.do", lives::signIn);
        server.route("timeTable/v5.6.0/saveTeacherEvaluate.do", lives::evaluate);
        server.file("timeTable/v5.12.0/getLiveLogo.do", "live/logo.json");
        server.file("res/app/liveSubscribe/liveSubscribe.json", "home/live_subscribe.json");

        // orders and payment: pay parameters, create / check an order, my orders, book prices, service contacts
        server.route("sales/getPayParams.do", orders::payParams);
        server.route("xtk/prepared_order.do", orders::preparedOrder);
        server.route("myself/v5.16.0/getMyOrderList.do", orders::myOrders);
        server.route("xtk/prices/*.do", orders::price);
        server.file("xtk/v3/user/*.do", "orders/location.json");
        server.route("__stub/order/paid", orders::markPaid);

        // files the data names: pictures (plain placeholders), course agreements and coursewares
        Files files = new Files();
        server.route("upload/ad/*", files::picture);
        server.route("upload/head/*", files::picture);
        server.route("cover/*", files::picture);
        server.route("img/course/*", files::picture);
        server.route("res/books/*", files::picture);
        server.route("res/app/imgs/*", files::picture);
        server.route("courseware/*", files::courseware);
        server.route("contract/*.pdf", files::pdf);

        // account safety
        server.route("api/v4.4.0/changePwd.do", accounts::changePassword);
        server.route("api/v4.4.0/updatePhone.do", accounts::updatePhone);
        server.route("api/v4.9.0/cancellationUser.do", accounts::cancelUser);
        server.route("myself/v5.6.0/updateUserInfo.do", accounts::updateUserInfo);

        // settings and feedback (the service contacts are the orders' xtk/v3/user/*.do above)
        server.route("tiku/suggest/add.do", services::suggest);

        // ranking
        server.route("myself/v5.18.0/findUserLearningRanking.do", services::ranking);
        server.route("myself/v5.18.0/saveTodayLearn.do", services::saveTodayLearn);
        server.route("myself/v5.18.0/findTodayLearnTimeAndAllDay.do", services::learnDuration);
        server.route("myself/v5.18.0/findUserLearningRankingDetail.do", services::rankDetail);

        // invite friends and commission
        server.route("usercourse/getUserCoures.do", services::inviteFriends);
        server.route("usercourse/myInvitation.do", services::invitation);
        server.route("usercourse/getApplyCommission.do", services::commission);
        server.route("usercourse/applyCommission.do", services::applyCommission);
        server.route("usercourse/getCommissionDetails.do", services::commissionDetails);
        server.route("usercourse/confirmCommission.do", services::confirmCommission);

        // notices
        server.route("notification/list.do", services::notices);

        // app update
        server.route("mobileUser/v2/versionList.do", services::versions);
        server.route("apk/*", services::apk);

        // chat: the chat server the SDK stand-in talks to (im/...), and the app's chat endpoints
        Chat chat = new Chat(server);
        server.route("im/users", chat::register);
        server.route("im/users/metadata", chat::metadata);
        server.route("im/users/*/login", chat::login);
        server.route("im/users/*/metadata", chat::updateMetadata);
        server.route("im/users/*/joined_chatgroups", chat::joinedGroups);
        server.route("im/users/*/conversations", chat::conversations);
        server.route("im/users/*/messages", chat::newMessages);
        server.route("im/chatgroups/*", chat::group);
        server.route("im/chatgroups/*/users", chat::members);
        server.route("im/chatgroups/*/mute", r -> r.method.equals("GET") ? chat.muteList(r) : chat.mute(r));
        server.route("im/chatgroups/*/unmute", chat::mute);
        server.route("im/chatgroups/*/messages", chat::send);
        server.route("im/messages/reactions", chat::reactions);
        server.route("im/messages/*/reactions", chat::addReaction);
        server.route("im/files", chat::upload);
        server.route("im/files/*", chat::file);
        server.route("chat/groupfiles/*", chat::groupFile);
        server.route("myself/v5.23.0/autoAddToGroup.do", chat::autoAddToGroup);
        server.route("myself/v5.23.0/getObservers.do", chat::observers);
        server.route("myself/v5.23.0/searchMessages.do", chat::searchMessages);
        server.route("myself/v5.23.0/getGroupFiles.do", chat::groupFiles);
        server.route("myself/v5.23.0/uploadTopicAnswer.do", chat::uploadTopicAnswer);
        server.route("myself/v5.23.0/saveImGroupAudioLog.do", chat::saveAudioLog);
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
        server.route("questionBank/v5.2.0/getWrongList.do", bank::wrongList);
        server.route("questionBank/v5.2.0/getFavoriteList.do", bank::favoriteList);
        server.route("questionBank/v5.2.0/getNoteList.do", bank::noteList);
        server.route("questionBank/v5.2.0/clearAllWrong.do", bank::clearAllWrongs);
        server.route("questionBank/v5.2.0/clearOneWrong.do", bank::clearSomeWrongs);
        server.route("questionBank/v5.2.0/getWrongAndFavoriteAndNoteTotalCount.do", bank::counts);
        server.route("questionBank/v5.1.0/getQuestionStatistics.do", bank::questionStatistics6);
        server.route("questionBank/v5.2.0/rankingWrongAndFavoriteDataList.do", bank::ranking);
        server.route("questionBank/v5.10.0/getPrivateSchoolKnowledge.do", bank::knowledgeUrl);
        server.route("myself/v5.3.0/getVipProduct.do", bank::vipProducts);
        server.route("api/v5.3.0/getUserByToken.do", r -> bank.withVip(r, accounts.userByToken(r)));
        server.route("active/activeV2.jspx", bank::activateVip);
        server.route("feed/question/*.do", bank::feedId);
        server.route("comment/v5.8.0/commentHighList.do", bank::highComments);
        server.route("comment/v5.8.0/hotCommentAndNewComment.do", bank::hotAndNewComments);
        server.route("comment/v4.7.0/add.do", bank::addComment);
        server.route("comment/v5.8.0/myCommentList.do", bank::myComments);
        server.route("comment/v5.8.0/myNote.do", bank::myNotes);
        server.route("comment/v4.7.0/deleteMySelfComment.do", bank::deleteComment);
        server.route("comment/v4.7.0/replyAdd.do", bank::addReply);
        server.route("comment/v4.7.0/replyList.do", bank::replies);
        server.route("comment/v4.7.0/islike.do", bank::like);
        server.route("mobileUser/submitAdvice.do", bank::submitAdvice);
        server.route("testpaper/*.do", bank::dailyPapers);
        server.route("testpaper/*/*.do", bank::dailyPaper);
        server.route("tiku/getAbilityEnhancementAll.do", bank::powerUpStages);
        server.route("tiku/getAbilityEnhancement.do", bank::powerUpQuestions);
        server.route("tiku/resAbilityEnhancement.do", bank::powerUpRestart);
        server.route("tiku/setAbilityEnhancementAnswer.do", bank::powerUpSubmit);
        server.route("tiku/getAllErrors.do", bank::powerUpErrors);
        server.route("tiku/getAbilityEnhancementAnswer.do", bank::powerUpAnswers);
        server.route("api/audio", bank::audio);

        // home tabs: learning (lives by class, days with lives, my courses, free course offer), living mark, course goods, question bank tab (banners, countdown, products, share unlock)
        Home home = new Home(server);
        server.route("timeTable/v4.5.0/getClassUpLive.do", home::classUpLive);
        server.route("timeTable/v4.5.0/getRedSpotTodayClass.do", home::redSpot);
        server.route("timeTable/v4.5.0/showClass.do", home::myCourses);
        server.route("select/v4.6.0/checkJumpCourse.do", home::courseTips);
        server.route("timeTable/v5.1.0/getLiveStatus.do", home::liveStatus);
        server.route("select/v4.6.0/tableList.do", home::goods);
        server.route("questionBank/xtk/pricead.do", home::banners);
        server.route("countdown/get.do", home::countdown);
        server.route("countdown/getTestInfo.do", home::testInfo);
        server.route("questionBank/v5.11.0/getCmsProductVipConfig.do", home::productEntries);
        server.route("myself/v5.17.0/saveUserShare.do", home::saveShare);

        // home tabs: news channels and lists, unread news (the read marks: getNewsDetail.do above)
        server.route("news/v5.3.0/getChannelList.do", homeNews::channelList);
        server.route("news/v5.3.0/getDefaultNewsList.do", homeNews::topList);
        server.route("news/v5.3.0/getTopNewsList.do", homeNews::topList);
        server.route("news/v5.3.0/getLevelOneNewsList.do", homeNews::levelOneList);
        server.route("news/v5.3.0/getLevelTwoNewsList.do", homeNews::levelTwoList);
        server.route("news/v5.3.0/getUnreadNews.do", homeNews::unread);
    }
}
