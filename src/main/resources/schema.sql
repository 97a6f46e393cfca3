-- The questionnaire database on MariaDB: one table per model, columns sized from the models' @Length.
CREATE DATABASE IF NOT EXISTS questionnaire DEFAULT CHARACTER SET utf8mb4;
USE questionnaire;

DROP TABLE IF EXISTS questionnaire_form;
CREATE TABLE questionnaire_form (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(200),
	description_info TEXT,
	redirect VARCHAR(200),
	success_message VARCHAR(200),
	password VARCHAR(200),
	frame_height INT,
	unique_ip INT,
	captcha INT,
	form_title VARCHAR(200),
	form_content TEXT,
	begin_time BIGINT,
	end_time BIGINT,
	status INT,
	free_hours INT
);

DROP TABLE IF EXISTS questionnaire_elements;
CREATE TABLE questionnaire_elements (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	guide_lines VARCHAR(200),
	usize VARCHAR(50),
	is_required VARCHAR(2),
	is_unique VARCHAR(2),
	is_private VARCHAR(2),
	type VARCHAR(50),
	position INT,
	cid INT,
	is_db_live VARCHAR(2),
	default_value VARCHAR(200),
	constraint_info VARCHAR(200),
	form_id VARCHAR(32),
	is_multiple INT,
	mul_path VARCHAR(200),
	leapid VARCHAR(32)
);

DROP TABLE IF EXISTS questionnaire_options;
CREATE TABLE questionnaire_options (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	optionname VARCHAR(200),
	is_default INT,
	is_db_live VARCHAR(2),
	oid VARCHAR(2),
	type VARCHAR(2),
	fid VARCHAR(32),
	leapid VARCHAR(32),
	is_text VARCHAR(10)
);

DROP TABLE IF EXISTS questionnaire_suboptions;
CREATE TABLE questionnaire_suboptions (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	optionname VARCHAR(200),
	is_default INT,
	is_db_live VARCHAR(2),
	oid VARCHAR(2),
	type VARCHAR(2),
	fid VARCHAR(32)
);

DROP TABLE IF EXISTS questionnaire_elements_post;
CREATE TABLE questionnaire_elements_post (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	elements_id VARCHAR(32),
	select_value VARCHAR(2000),
	elements_type VARCHAR(50),
	commit_time BIGINT,
	commit_ip VARCHAR(50),
	commit_user VARCHAR(50),
	form_id VARCHAR(32),
	select_location VARCHAR(50)
);

DROP TABLE IF EXISTS interaction_permission;
CREATE TABLE interaction_permission (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	module_id VARCHAR(32),
	permission_id BIGINT,
	permission_code VARCHAR(100),
	status VARCHAR(10),
	sql_str VARCHAR(500),
	params VARCHAR(500),
	begindate BIGINT,
	enddate BIGINT,
	name VARCHAR(500)
);

DROP TABLE IF EXISTS interaction_condition;
CREATE TABLE interaction_condition (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(100),
	module_id VARCHAR(32),
	field VARCHAR(100),
	value VARCHAR(100),
	tablename VARCHAR(100),
	fieldname VARCHAR(100),
	sql_str VARCHAR(100)
);

DROP TABLE IF EXISTS interaction_add_record;
CREATE TABLE interaction_add_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	module_id VARCHAR(32),
	permission_id VARCHAR(32),
	user_id VARCHAR(100),
	permission_status VARCHAR(100),
	status VARCHAR(100),
	participation_info VARCHAR(500),
	adddate BIGINT,
	havepermission VARCHAR(100),
	params BIGINT
);
